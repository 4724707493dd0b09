package app.command;

/** TODO */
public class ReplyHandle {
}
