/*
 * Builds a parameter led by a kind byte, either from text for sending or by splitting raw bytes
 * into kind and content.
 */
package request;

import app.protocol.BaseParameter;

import java.io.ByteArrayOutputStream;

/**
 * A parameter of one kind byte followed by its body: a text (in the platform charset, as
 * CommandParser reads it) or raw bytes. Made from raw bytes, the first byte is the kind.
 */
public class TypedParam extends BaseParameter {
    public int kind;
    public String text;
    /** Made from raw bytes: what follows the kind byte. */
    public byte[] content;

    public TypedParam(String text) {
        this(text, 0);
    }

    public TypedParam(String text, int kind) {
        super(2);
        this.text = text;
        this.kind = kind;
    }

    public TypedParam(byte[] raw) {
        super(2);
        this.data = raw;
        // & 0xFF reads the kind as unsigned, so 0xF0 gives 240; null or empty input gives kind 0.
        this.kind = raw != null && raw.length > 0 ? raw[0] & 0xFF : 0;
        // A copy without the kind byte, empty for input shorter than two bytes.
        this.content = raw != null && raw.length > 1 ? java.util.Arrays.copyOfRange(raw, 1, raw.length) : new byte[0];
    }

    @Override
    public byte[] toBytes() {
        // A parameter made from raw bytes has no text, so its bytes go out as given, kind byte
        // included; null data gives an empty array.
        if (text == null) {
            return data == null ? new byte[0] : data;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // write(int) keeps only the low 8 bits of kind.
        out.write(kind);
        byte[] body = text.getBytes();
        out.write(body, 0, body.length);
        return out.toByteArray();
    }
}
