// Stand-in for the one Media3 extractor a factory in the tree makes (not served by Maven Central).
package plugins;

import plugin.Plugin;

/**
 * Empty here; a Media3 extractor implements sniff, init, read, seek and release.
 */
public final class DefaultPlugin implements Plugin {
}
