// Stand-in for Kotlin's text writer of FilesKt.writeText, which kotlin-stdlib keeps internal.
package app.files;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

/**
 * Writes text to a stream in a charset.
 */
public final class TextWriter {
    public static void writeText(OutputStream out, String text, Charset charset) throws IOException {
        out.write(text.getBytes(charset));
    }
}
