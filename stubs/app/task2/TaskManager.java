package app.task2;

/** TODO */
public class TaskManager {
}
