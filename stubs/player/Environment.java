// Stand-in for Media3's Player (not served by Maven Central).
package player;

/**
 * The player whose queue is tracked; the callers only pass it on.
 */
public class Environment {
}
