package app.model;

import java.math.BigDecimal;
import java.math.RoundingMode;
import yc.i_2;
import zc.m_2;
import zc.n_2;
import zc.o;

public final class DecimalRounder implements n_2 {

    /**
     * 将浮点数保留一位小数，舍去后续位数，并返回结果。
     * <p>
     * Retain one decimal place for a float, discarding subsequent digits, and return the result.
     *
     * @param value 浮点输入值 / Input value of type float
     * @return 保留一位小数后的浮点结果 / Float result retaining one decimal place
     */
    public static float roundToOneDecimal(float value) {
        // Goes through String.valueOf so truncation works on the float's shortest decimal form.
        // Passing the float straight to new BigDecimal would turn 0.7f into 0.6999... and truncate
        // it to 0.6. NaN or infinity makes this throw NumberFormatException.
        BigDecimal decimalValue = new BigDecimal(String.valueOf(value));
        // DOWN truncates toward zero: 12.39 -> 12.3, -1.25 -> -1.2.
        BigDecimal roundedDecimal = decimalValue.setScale(1, RoundingMode.DOWN);
        return roundedDecimal.floatValue();
    }


    /**
     * Passes null to c on the result for every call; the cast requires result to be an i_2.
     */
    @Override
    public void onMethodCall(m_2 call, o result) {
        ((i_2) result).c(null);
    }
}
