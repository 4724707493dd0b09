package g6;

/** TODO */
public class RetryDecision {
}
