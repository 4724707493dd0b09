/*
 * Holds one manual body-temperature reading, with a base temperature and a final temperature plus
 * a timestamp and version, and prints it as text.
 */
package app.model;

/**
 * <pre>
 *     desc   : 迷你体检人体体温
 * </pre>
 */
public final class BodyTemperatureManualData {


    public int timeStamp;


    public int version;


    public float baseTemperature;


    public float temperature;


    @Override
    public final String toString() {

        return "BodyTemperatureManualData{timeStamp=" + this.timeStamp + ", version=" + this.version +
                ", baseTemperature=" + this.baseTemperature + ", temperature=" + this.temperature + "}";

    }
}
