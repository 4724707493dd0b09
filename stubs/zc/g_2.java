// Stand-in for Flutter's EventChannel.EventSink.
package zc;

/** A sends one event. */
public interface g_2 {
    /**
     * Unlike Flutter's EventSink, this has no error or end-of-stream call.
     */
    void a(Object event);
}
