// Stand-in for Media3's Extractor (not served by Maven Central).
package plugin;

/** Reads one container format; the tree makes them only to hand them to the player. */
public interface Plugin {
}
