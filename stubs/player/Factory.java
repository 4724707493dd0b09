// Stand-in for Media3's Timeline.Period (not served by Maven Central).
package player;

/**
 * A period of a timeline, reused while looking periods up.
 */
public class Factory {
}
