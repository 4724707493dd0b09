// Stand-in for Media3's silence-skipping audio processor (not served by Maven Central as a plain jar).
package audiosink;

import audio.AudioProcessor;

/**
 * Processor placed before the speed processor in the sink's chain.
 */
public final class BufferingProcessor implements AudioProcessor {
}
