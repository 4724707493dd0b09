/*
 * Five float blood-test readings with a toString whose labels differ from the field names:
 * cholesterol prints as tCHO, triglyceride as tAG, hdl and ldl as hDL and lDL.
 */
package app.model;

public final class MiniCheckupBloodComponent
{
    public float uricAcid;
    public float cholesterol;
    public float triglyceride;
    public float hdl;
    public float ldl;

    @Override public String toString()
    {
        return "MiniCheckupBloodComponent{" +
                "uricAcid=" + uricAcid +
                ", tCHO=" + cholesterol +
                ", tAG=" + triglyceride +
                ", hDL=" + hdl +
                ", lDL=" + ldl +
                '}';
    }
}
