package app.dispatch;

/** TODO */
public interface CallbackEvent {
}
