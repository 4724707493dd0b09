/*
 * Single-method callback interface that receives one untyped result object per call.
 */
package callbacks;

public interface Listener {
	void onResult(Object obj);
}
