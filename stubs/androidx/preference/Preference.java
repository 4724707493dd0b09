// Stand-in for AndroidX Preference's Preference (an AAR on Google's Maven, not served by Maven
// Central).
package androidx.preference;

/**
 * One entry of a settings screen; the summary providers of the tree are handed one.
 */
public class Preference {
}
