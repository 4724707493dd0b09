package app.task;

/** TODO */
public class SysStatusRunnable {
}
