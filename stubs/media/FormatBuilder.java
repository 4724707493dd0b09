// Stand-in for Media3's Format.Builder (not served by Maven Central).
package media;

/**
 * Collects a format's fields; build makes the format.
 */
public final class FormatBuilder {
    public String id;
    public String containerMimeType;
    public String sampleMimeType;
    public int selectionFlags;
    public int roleFlags;
    public int accessibilityChannel = -1;
    public int encoderPadding;

    public Format build() {
        Format format = new Format();
        format.id = id;
        format.containerMimeType = containerMimeType;
        format.sampleMimeType = sampleMimeType;
        format.selectionFlags = selectionFlags;
        format.roleFlags = roleFlags;
        format.accessibilityChannel = accessibilityChannel;
        format.encoderPadding = encoderPadding;
        return format;
    }
}
