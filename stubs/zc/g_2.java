package zc;

/** Stand-in for Flutter's EventChannel.EventSink: a sends one event. */
public interface g_2 {
    void a(Object event);
}
