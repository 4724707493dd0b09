/*
 * Holds one manual blood-component result (uric acid, cholesterol, triglyceride, HDL and LDL) with
 * its timestamp and version, and prints it for logs.
 */
package app.model;

/**
 * <pre>
 *     desc   : 迷你体检血液成分
 * </pre>
 */
public final class BloodComponentManualData {


    public int timeStamp;


    public int version;


    public float uricAcid;


    public float totalCholesterol;


    public float triglyceride;


    public float highDensityLipoprotein;


    public float lowDensityLipoprotein;


    @Override
    public final String toString() {

        // The four lipid fields print under short labels (tCHO, tAG, hDL, lDL) rather than under
        // their field names.
        return "BloodComponentManualData{timeStamp=" + this.timeStamp + ", version=" + this.version + ", uricAcid=" +
                this.uricAcid + ", tCHO=" + this.totalCholesterol + ", tAG=" + this.triglyceride +
                ", hDL=" + this.highDensityLipoprotein + ", lDL=" + this.lowDensityLipoprotein + "}";

    }
}
