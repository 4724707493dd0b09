package listener;

/**
 * The result a connection reports for a record.
 */
public class ResultPayload {
}
