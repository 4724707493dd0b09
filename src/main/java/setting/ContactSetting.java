package setting;

/**
 * A change to the contacts stored on the watch.
 */
public final class ContactSetting {
}
