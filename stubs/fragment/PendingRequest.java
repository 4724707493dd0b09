package fragment;

/** TODO */
public class PendingRequest {
}
