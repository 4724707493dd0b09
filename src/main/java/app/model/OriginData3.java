/*
 * Extends the base packet record with per-sample arrays (gesture, PPG, ECG, respiration, sleep,
 * oxygen, apnea, hypoxia, cardiac load and others). It adds glucose, pressure, MET, blood
 * composition, sport status and resting heart-rate fields. toString first embeds the base record's
 * text and then appends its own fields. Most arrays go through Arrays.toString, so a null array
 * prints null, while sleepStatusQuantity and resetTagContent print as empty text when they are
 * null or empty.
 */
package app.model;

import java.util.Arrays;

public final class OriginData3 extends OriginData {

    public int[] gesture;
    public int[] ppgs;
    public int[] ecgs;

    public int[] resRates;
    public int[] sleepStates;
    public int[] sleepStatusQuantity;
    public int[] resetTagContent;
    public int[] oxygens;
    public int[] apneaResults;
    public int[] hypoxiaTimes;
    public int[] cardiacLoads;
    public int[] isHypoxias;
    public int[] corrects;

    public float bloodGlucose;
    public int bloodGlucoseRiskLevel;
    public int pressure;
    public float met;
    public BloodComposition bloodComposition;
    public int sportStatusVersion;
    public int[] sportStatus;

    /** Also filled from the 0xDF history (HeartRateSyncer). */
    public int restHrHigh;
    /**
     * restHrLow, rateValues, dataType, extraInfo and the score, low, duration, cardiac and motion
     * arrays are kept on the object, but toString prints none of them, and it does not print
     * restHrHigh either.
     */
    public int restHrLow;
    public int[] rateValues;
    public int dataType;
    public String extraInfo;
    public int[] scoreValues;
    public int[] lowValues;
    public int[] durationValues;
    public int[] cardiacValues;
    public int[] motionValues;

    @Override
    public final String toString() {

        StringBuilder builder = new StringBuilder();
        // The base text ends with a closing brace and no separator is added, so the output reads
        // "...}gesture=[...]".
        builder.append("OriginData3{").append("originData=").append(super.toString());
        builder.append("gesture=").append(Arrays.toString(this.gesture)).append(", ppgs=").append(Arrays.toString(this.ppgs)).append(", ecgs=").append(Arrays.toString(this.ecgs)).append(", resRates=").append(Arrays.toString(this.resRates)).append(", sleepStates=").append(Arrays.toString(this.sleepStates)).append(", sleepStatusQuantity=");
        // A single local holds the text for both arrays that are printed only when they are
        // non-empty.
        String arrayText;
        // empty or missing arrays are printed as an empty string
        if (this.sleepStatusQuantity != null && this.sleepStatusQuantity.length != 0) {
            arrayText = Arrays.toString(this.sleepStatusQuantity);
        } else {
            arrayText = "";
        }

        builder.append(arrayText).append(", resetTagContent=");
        if (this.resetTagContent != null && this.resetTagContent.length != 0) {
            arrayText = Arrays.toString(this.resetTagContent);
        } else {
            arrayText = "";
        }

        // calValue, disValue and calcType already appear in the base text and are printed a second
        // time here.
        builder.append(arrayText).append(", oxygens=").append(Arrays.toString(this.oxygens)).append(", apneaResults=").append(Arrays.toString(this.apneaResults)).append(", hypoxiaTimes=").append(Arrays.toString(this.hypoxiaTimes)).append(", cardiacLoads=").append(Arrays.toString(this.cardiacLoads)).append(", isHypoxias=").append(Arrays.toString(this.isHypoxias)).append(", corrects=").append(Arrays.toString(this.corrects));
        builder.append(", calValue=").append(this.calValue).append(", disValue=").append(this.disValue).append(", calcType=").append(this.calcType);
        // drinkPartOne and drinkPartTwo are again printed as empty strings, as they are in the
        // base text.
        builder.append(", drinkPartOne='").append("").append('\'');
        builder.append(", drinkPartTwo='").append("").append('\'');
        builder.append(", bloodGlucose='").append(this.bloodGlucose).append('\'');
        // Printed through a8.GlucoseRiskText.text, as in BloodGlucoseManualData.
        builder.append(", bloodGlucoseRiskLevel='").append(a8.GlucoseRiskText.text(this.bloodGlucoseRiskLevel)).append('\'');
        // bloodComposition prints through BloodComposition.toString with its units; a null value
        // prints as null.
        builder.append(", bloodComposition='").append(this.bloodComposition).append('\'');
        // From here on, each label opens a single quote that no quote closes, for example ",
        // pressure='72".
        builder.append(", pressure='").append(this.pressure);
        builder.append(", met='").append(this.met);
        builder.append(", sportStatusVersion='").append(this.sportStatusVersion);
        // A null sportStatus prints as null through Arrays.toString.
        builder.append(", sportStatus='").append(Arrays.toString(this.sportStatus));
        builder.append('}');
        return builder.toString();
    }


}
