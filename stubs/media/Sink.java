// Stand-in for Media3's loadable parser interface (not served by Maven Central).
package media;

import android.net.Uri;

import datasource.InputStreamSource;

import java.io.IOException;

/**
 * Turns the bytes loaded from a URI into a value.
 */
public interface Sink {
    Object readLineFromStream(Uri uri, InputStreamSource source) throws IOException;
}
