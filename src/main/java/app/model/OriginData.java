/*
 * Base record for one synced data packet. It holds a date string, package counters, a TimeData
 * time, rate, sport, step, blood-pressure and temperature values, with calorie and distance as
 * doubles. OriginData3 extends it and embeds this class's toString text in its own.
 */
package app.model;

public class OriginData {
    public String date;
    public int allPackage;
    public int packageNumber;
    public TimeData mTime;
    public int rateValue;
    public int sportValue;
    public int stepValue;
    public int highValue;
    public int lowValue;
    public int wear;
    public int tempOne;
    public int tempTwo;
    public double calValue;
    public double disValue;
    public int calcType;
    public double baseTemperature;
    public double temperature;
    /** Sport mode of a sport-model record (SportSyncTask), -1 when the packet has none. */
    public int mode;
    /** A value sport-model records leave at -1. */
    public int extraValue;

    @Override
    public String toString() {
        // Prints lowValue under the label lowVaamlue. It appends drinkPartOne and drinkPartTwo as
        // empty strings that no field backs, and it does not print mode or extraValue.
        return "OriginData{date='" + this.date + '\'' + ", allPackage=" + this.allPackage + ", packageNumber=" + this.packageNumber + ", mTime=" + this.mTime + ", rateValue=" + this.rateValue + ", sportValue=" + this.sportValue + ", stepValue=" + this.stepValue + ", highValue=" + this.highValue + ", lowVaamlue=" + this.lowValue + ", wear=" + this.wear + ", tempOne=" + this.tempOne + ", tempTwo=" + this.tempTwo + ", calValue=" + this.calValue + ", disValue=" + this.disValue + ", calcType=" + this.calcType + ", baseTemperature=" + this.baseTemperature + ", temperature=" + this.temperature + ", drinkPartOne='" + "" + '\'' + ", drinkPartTwo='" + "" + '\'' + '}';
    }
}
