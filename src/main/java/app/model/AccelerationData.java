/*
 * Holds one immutable three-axis acceleration reading as integers, with equality over all three
 * axes and a hash code that agrees with it.
 */
package app.model;

public final class AccelerationData {
    public final int xAxis;
    public final int yAxis;
    public final int zAxis;


    public AccelerationData(int xAxis, int yAxis, int zAxis) {

        this.xAxis = xAxis;
        this.yAxis = yAxis;
        this.zAxis = zAxis;

    }


    @Override
    public final String toString() {

        return "AccelerationData(x=" + xAxis + ", y=" + yAxis + ", z=" + zAxis + ")";

    }

    @Override
    public final int hashCode() {

        // Combines the axes as 31*(31*x + y) + z, because Integer.hashCode returns the value
        // itself; for example x=1, y=2, z=3 gives 31*33 + 3 = 1026.
        return 31 * (31 * ((Integer) xAxis).hashCode() + ((Integer) yAxis).hashCode()) + ((Integer) zAxis)
                .hashCode();

    }

    @Override
    public final boolean equals(Object obj) {

        // The instanceof test also rejects null, so equals(null) returns false rather than
        // throwing.
        return obj instanceof AccelerationData && xAxis == ((AccelerationData) obj).xAxis &&
                yAxis == ((AccelerationData) obj).yAxis &&
                zAxis == ((AccelerationData) obj).zAxis;

    }


}
