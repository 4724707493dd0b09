package app.task;

/** TODO */
public class CursorController {
}
