// Stand-in for a state CameraX keeps per guarded resource (not served by Maven Central).
package g0;

/**
 * Whether one guarded resource is held.
 */
public final class GuardState {
    public boolean held;
}
