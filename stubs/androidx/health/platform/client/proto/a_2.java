// Stand-in for the protobuf-lite message base of Health Connect's client (androidx.health.platform.client.proto,
// not served by Maven Central); the wire format itself comes from protobuf-java.
package androidx.health.platform.client.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;

/**
 * A message held as its fields by number, read from and written to the protobuf wire format. The
 * messages beside it name their fields through the getters their callers use; a field that was
 * not sent reads as 0, false or "".
 */
public abstract class a_2 {
    public final UnknownFieldSet fields;

    protected a_2(UnknownFieldSet fields) {
        this.fields = fields;
    }

    /**
     * Bytes that are not a well-formed message throw IllegalArgumentException.
     */
    protected static UnknownFieldSet parse(byte[] bytes) {
        try {
            // Generated protobuf parseFrom throws InvalidProtocolBufferException; this stub
            // rethrows it as IllegalArgumentException.
            return UnknownFieldSet.parseFrom(bytes);
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public byte[] toByteArray() {
        return fields.toByteArray();
    }

    protected boolean has(int number) {
        return fields.hasField(number);
    }

    /** The last value sent for a numeric field, as protobuf reads repeated scalars. */
    protected long number(int number) {
        List<Long> values = fields.getField(number).getVarintList();
        return values.isEmpty() ? 0 : values.get(values.size() - 1);
    }

    protected String text(int number) {
        List<ByteString> values = fields.getField(number).getLengthDelimitedList();
        return values.isEmpty() ? "" : values.get(values.size() - 1).toStringUtf8();
    }

    /** A nested message's fields; an absent one is empty. */
    protected UnknownFieldSet message(int number) {
        List<ByteString> values = fields.getField(number).getLengthDelimitedList();
        // Only the last occurrence is read; protobuf merges every occurrence of a singular message
        // field.
        return values.isEmpty() ? UnknownFieldSet.getDefaultInstance() : parse(values.get(values.size() - 1).toByteArray());
    }

    /**
     * Builds a message's fields from values in field order (1, 2, ...): numbers and booleans as
     * varints, texts and messages length-delimited; a null value leaves its field out.
     */
    protected static UnknownFieldSet of(Object... values) {
        UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
        for (int index = 0; index < values.length; index++) {
            Object value = values[index];
            if (value == null) {
                continue;
            }
            UnknownFieldSet.Field.Builder field = UnknownFieldSet.Field.newBuilder();
            if (value instanceof Boolean) {
                field.addVarint((Boolean) value ? 1 : 0);
            } else if (value instanceof Number) {
                // A Float or Double is truncated to a varint here, where protobuf writes fixed32
                // or fixed64.
                field.addVarint(((Number) value).longValue());
            } else if (value instanceof String) {
                field.addLengthDelimited(ByteString.copyFromUtf8((String) value));
            } else {
                field.addLengthDelimited(ByteString.copyFrom(((a_2) value).toByteArray()));
            }
            builder.addField(index + 1, field.build());
        }
        return builder.build();
    }
}
