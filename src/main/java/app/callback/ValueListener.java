/*
 * Callback interface that receives a single integer value through onValue.
 */
package app.callback;

public interface ValueListener extends BaseListener {
    void onValue(int i);
}
