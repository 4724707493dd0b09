/*
 * Immutable result of a therapy command: therapy type, on/off flag, level and an ack state code.
 * The constructor rejects ack state 0, and equals, hashCode and toString all read the same four
 * fields.
 */
package app.model;

import health.MagneticTherapyType;
import util.EnumOrdinals;

public final class MagneticTherapy {
    public final MagneticTherapyType type;
    public final boolean isOpen;
    public final int level;
    public final int ackState;

    public MagneticTherapy(MagneticTherapyType type, boolean isOpen, int level, int ackState) {
        // an ack state is required
        if (ackState == 0) {
            // Throwing null raises a NullPointerException, so no instance exists with ackState 0.
            throw null;
        }
        this.type = type;
        this.isOpen = isOpen;
        this.level = level;
        this.ackState = ackState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof final MagneticTherapy that))
            return false;
        return type == that.type &&
                isOpen == that.isOpen &&
                level == that.level &&
                ackState == that.ackState;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // type is dereferenced here, so hashCode needs a non-null type; ackState enters through
        // EnumOrdinals.ordinal rather than as its raw value.
        int result = type.hashCode() * prime + Boolean.hashCode(isOpen);
        result = result * prime + Integer.hashCode(level);
        return result * prime + EnumOrdinals.ordinal(ackState);
    }

    @Override
    public String toString() {
        // Codes 1 to 7 print as named states; any other code prints as null.
        return "MagneticTherapy(type=" + type + ", isOpen=" + isOpen + ", level=" + level + ", ackState=" + switch (ackState) {
            case 1 -> "OPT_SUCCESS";
            case 2 -> "OPT_FAILED";
            case 3 -> "DEVICE_BUSY";
            case 4 -> "IN_CHARGING";
            case 5 -> "WEARING_FAILED";
            case 6 -> "LOW_POWER";
            case 7 -> "UNKNOWN_DEFAULT";
            default -> "null";
        } + ")";
    }
}
