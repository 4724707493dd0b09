package sync;

/** TODO */
public class SyncResponse {
}
