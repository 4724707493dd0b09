package messaging;

/** TODO */
public class Result {
}
