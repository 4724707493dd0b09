/*
 * Holds a temperature and a base temperature as floats. toString prints a fixed null for mTime and
 * a fixed false for isFromHandler.
 */
package app.model;

public final class TemperatureData {
    public float tempture;
    public float baseTempture;

    @Override
    public String toString() {
        return "TemptureData{" +
                "mTime=" + null +
                ", isFromHandler=" + false +
                ", tempture=" + tempture +
                ", baseTempture=" + baseTempture +
                '}';
    }
}
