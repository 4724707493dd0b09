package app.command;

/** TODO */
public class Outcome {
}
