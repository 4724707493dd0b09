// Stand-in for AndroidX Activity's PickVisualMedia.VisualMediaType (an AAR on Google's Maven, not
// served by Maven Central).
package compat.android;

/**
 * The kind of media a photo picker is asked for.
 */
public interface MediaKind {
}
