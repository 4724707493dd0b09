// Stand-in for a Media3 player component (not served by Maven Central).
package player;

/**
 * The player a component works for; the callers only pass it on.
 */
public class PlayerContext {
}
