// Stand-in for AndroidX Activity's PickVisualMedia media types (an AAR on Google's Maven, not
// served by Maven Central).
package compat.android;

/**
 * Asks the photo picker for images.
 */
public final class ImageMedia implements MediaKind {
}
