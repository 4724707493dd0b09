// Stand-in for Flutter's EventChannel.StreamHandler.
package zc;

/** K starts a stream into the sink, onCancel ends it. */
public interface h_2 {
    /**
     * Unlike Flutter's onListen and onCancel, these get no arguments from the Dart side.
     */
    void k(g_2 sink);

    void onCancel();
}
