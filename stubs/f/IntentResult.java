package f;

/** TODO */
public class IntentResult {
}
