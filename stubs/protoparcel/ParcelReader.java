// Stand-in for Health Connect client's reader of protos sent out of line (not served by Maven Central).
package protoparcel;

import android.os.Parcel;

import kotlin.jvm.functions.Function1;

/**
 * Reads a proto that a sender put in a parcel blob (storage tag 1, for messages too big to go
 * inline) and hands its bytes to the parser that makes the object.
 */
public final class ParcelReader {
    public static Object read(Parcel parcel, Function1 parser) {
        return parser.invoke(parcel.readBlob());
    }
}
