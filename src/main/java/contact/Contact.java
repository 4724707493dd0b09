package contact;

/**
 * A contact the app stores on the watch.
 */
public final class Contact {
}
