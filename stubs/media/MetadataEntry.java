// Stand-in for Media3's Metadata.Entry (not served by Maven Central).
package media;

/** One piece of metadata of a media stream. */
public interface MetadataEntry {
}
