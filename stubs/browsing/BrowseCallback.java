package browsing;

/** TODO */
public interface BrowseCallback {
}
