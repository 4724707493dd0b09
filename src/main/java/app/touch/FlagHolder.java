/*
 * Final holder for a single mutable public boolean flag, with no behaviour.
 */
package app.touch;

public final class FlagHolder {
    public boolean enabled;
}
