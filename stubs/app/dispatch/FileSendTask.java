package app.dispatch;

/** TODO */
public class FileSendTask {
}
