package y4;

/**
 * Stand-in for Media3's CeaUtil: f walks the SEI messages in buffer and hands each closed-caption
 * payload (type 4) to every output.
 */
public final class a_2 {
    /** Receives closed-caption bytes for a sample time. */
    public interface Output {
        void a(long timeUs, byte[] data);
    }

    public static void f(long timeUs, w3.s_2 buffer, Output[] outputs) {
        while (buffer.c - buffer.b > 1) {
            int type = 0;
            int value;
            do {
                value = buffer.z();
                type += value;
            } while (value == 0xFF && buffer.b < buffer.c);
            int size = 0;
            do {
                value = buffer.z();
                size += value;
            } while (value == 0xFF && buffer.b < buffer.c);
            int end = Math.min(buffer.c, buffer.b + size);
            // Hands on the whole type 4 payload unchecked, where Media3's CeaUtil first checks its
            // header fields and passes only the caption data.
            if (type == 4) {
                byte[] payload = java.util.Arrays.copyOfRange(buffer.a, buffer.b, end);
                for (Output output : outputs) {
                    output.a(timeUs, payload);
                }
            }
            buffer.b = end;
        }
    }
}
