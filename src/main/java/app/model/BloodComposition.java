package app.model;

/**
 * 血液成分类
 * <p>
 * 用于存储血尿酸、总胆固醇、甘油三酯、高密度脂蛋白和低密度脂蛋白血液成分数据。
 * <p>
 * Blood Composition Class.
 * <p>
 * Utilized for storing blood composition data: uric acid, total cholesterol,
 * triglycerides, high-density lipoprotein (HDL) and low-density lipoprotein (LDL).
 */
public final class BloodComposition {

    /**
     * 血尿酸
     * <p>
     * Uric acid in blood (μmol/L)
     */
    public float uricAcid = 0f;

    /**
     * 总胆固醇
     * <p>
     * Total cholesterol in blood (mmol/L)
     */
    public float totalCholesterol = 0f;

    /**
     * 甘油三酯
     * <p>
     * Triglycerides in blood (mmol/L)
     */
    public float triglyceride = 0f;

    /**
     * 高密度脂蛋白
     * <p>
     * High-density lipoprotein (HDL) in blood (mmol/L)
     */
    public float highDensityLipoprotein = 0f;

    /**
     * 低密度脂蛋白
     * <p>
     * Low-density lipoprotein (LDL) in blood (mmol/L)
     */
    public float lowDensityLipoprotein = 0f;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null. Because the class is final, no subclass can break
        // symmetry.
        if (!(o instanceof BloodComposition)) {
            return false;
        }
        BloodComposition other = (BloodComposition) o;
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f. This
        // matches the bit-based Float.hashCode and keeps equals consistent with hashCode.
        return Float.compare(uricAcid, other.uricAcid) == 0
                && Float.compare(totalCholesterol, other.totalCholesterol) == 0
                && Float.compare(triglyceride, other.triglyceride) == 0
                && Float.compare(highDensityLipoprotein, other.highDensityLipoprotein) == 0
                && Float.compare(lowDensityLipoprotein, other.lowDensityLipoprotein) == 0;
    }

    @Override
    public final int hashCode() {
        // Same field order as equals. When all fields are 0f, every step yields 0, so the hash is
        // 0.
        int result = Float.hashCode(uricAcid);
        result = 31 * result + Float.hashCode(totalCholesterol);
        result = 31 * result + Float.hashCode(triglyceride);
        result = 31 * result + Float.hashCode(highDensityLipoprotein);
        result = 31 * result + Float.hashCode(lowDensityLipoprotein);
        return result;
    }

    /**
     * 重写 toString 方法以便于输出对象信息。
     * <p>
     * Override toString method to facilitate outputting object information.
     *
     * @return 对象的字符串表示 / String representation of the object.
     */
    @Override
    public String toString() {
        // Units printed here must stay in step with the unit noted on each field.
        return ("血液成分(" +
                "尿酸=" + uricAcid +
                " μmol/L, " +
                "总胆固醇=" + totalCholesterol +
                " mmol/L, " +
                "甘油三酯=" + triglyceride +
                " mmol/L, " +
                "高密度脂蛋白=" + highDensityLipoprotein +
                " mmol/L, " +
                "低密度脂蛋白=" + lowDensityLipoprotein +
                " mmol/L" +
                ")");
    }
}
