package setting;

/**
 * A working mode the app switches the watch to.
 */
public final class ModeSetting {
}
