/*
 * Rounds a float to two decimals by formatting it as text and parsing it back.
 */
package app.wearable.protocol;

import java.util.Locale;

import app.protocol2.CommandBase;

public final class Rounding extends CommandBase
{
    public static float roundTo2Decimals(float value) {
        float res = value;
        final float roundedFloat;
        // The English locale forces a dot as the decimal separator, which parseFloat requires; on
        // any exception the input is returned unchanged.
        try {
            roundedFloat = Float.parseFloat(String.format(Locale.ENGLISH, "%.2f", new Object[] {
                    Float.valueOf(value)
            }));
            res = roundedFloat;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return res;
    }

    public Rounding(int i, int j, String s) {
        super(i, j, s);
    }

}
