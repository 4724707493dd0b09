// Stand-in for Media3's Format (not served by Maven Central).
package media;

/**
 * The format of a media track: its id, MIME types, flags and, for captions, the channel.
 */
public class Format {
    public String id;
    public String containerMimeType;
    public String sampleMimeType;
    public int selectionFlags;
    public int roleFlags;
    public int accessibilityChannel = -1;
    public int encoderPadding;
}
