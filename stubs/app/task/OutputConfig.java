package app.task;

/** TODO */
public class OutputConfig {
}
