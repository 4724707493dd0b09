// Stand-in for Media3's data source input stream (not served by Maven Central).
package datasource;

import java.io.InputStream;

/**
 * A stream over the bytes a media data source loads.
 */
public abstract class InputStreamSource extends InputStream {
}
