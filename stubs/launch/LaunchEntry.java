// Stand-in for AndroidX Activity's registered callback entry (not served by Maven Central).
package launch;

/**
 * The handler registered for a launch key.
 */
public final class LaunchEntry {
    /**
     * Only the handler is kept, while AndroidX's entry also keeps the contract that parses the
     * result.
     */
    public final ResultHandler handler;

    public LaunchEntry(ResultHandler handler) {
        this.handler = handler;
    }
}
