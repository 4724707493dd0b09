/*
 * Callback interface that receives a single integer status through onStatus.
 */
package app.callback;

public interface StatusListener extends BaseListener {
    void onStatus(int i);
}
