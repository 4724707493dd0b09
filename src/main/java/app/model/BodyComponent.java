/*
 * Holds a body-composition result of fourteen measures. Each one is built from a raw integer in
 * tenths, divided by ten and cut to one decimal place by DecimalRounder.roundToOneDecimal. The
 * scaled values are final. The time field timeBean is assigned separately after construction and
 * must be present before toString is called, which otherwise throws Kotlin's
 * uninitialized-property exception.
 */
package app.model;

public final class BodyComponent {

    public final float bmi;                    // 身体质量指数

    public final float bodyFatRate;            // 体脂率

    public final float fatMass;                // 脂肪量

    public final float fatFreeWeight;          // 去脂体重

    public final float muscleRate;             // 肌肉率

    public final float muscleMass;             // 肌肉量

    public final float subcutaneousFat;        // 皮下脂肪

    public final float bodyWater;              // 体内水分

    public final float waterContent;           // 含水量

    public final float boneMuscleRate;         // 骨骼肌率

    public final float boneMass;               // 骨量

    public final float proteinRate;            // 蛋白质占比

    public final float proteinMass;            // 蛋白质量

    public final float basalMetabolicRate;     // 基础代谢率

    /**
     * Left null by the constructor, so the caller has to assign it; toString fails while it is
     * null.
     */
    public TimeData timeBean;                   // 时间bean

    public BodyComponent(int bmi, int bodyFatRate, int fatMass, int fatFreeWeight, int muscleRate,
                         int muscleMass, int subcutaneousFat, int bodyWater, int waterContent,
                         int boneMuscleRate, int boneMass, int proteinRate, int proteinMass,
                         int basalMetabolicRate) {
        // Every raw value is in tenths. For example, bmi=235 becomes 235/10f = 23.5.
        // DecimalRounder then keeps one decimal with RoundingMode.DOWN, which truncates toward
        // zero instead of rounding half up.
        this.bmi = DecimalRounder.roundToOneDecimal(bmi / 10f);                     // 保留一位小数
        this.bodyFatRate = DecimalRounder.roundToOneDecimal(bodyFatRate / 10f);     // 保留一位小数
        this.fatMass = DecimalRounder.roundToOneDecimal(fatMass / 10f);             // 保留一位小数
        this.fatFreeWeight = DecimalRounder.roundToOneDecimal(fatFreeWeight / 10f); // 保留一位小数
        this.muscleRate = DecimalRounder.roundToOneDecimal(muscleRate / 10f);       // 保留一位小数
        this.muscleMass = DecimalRounder.roundToOneDecimal(muscleMass / 10f);       // 保留一位小数
        // Uses the same divide-by-ten and one-decimal truncation as the other measures.
        this.subcutaneousFat = DecimalRounder.roundToOneDecimal(subcutaneousFat / 10f);
        this.bodyWater = DecimalRounder.roundToOneDecimal(bodyWater / 10f);         // 保留一位小数
        this.waterContent = DecimalRounder.roundToOneDecimal(waterContent / 10f);   // 保留一位小数
        this.boneMuscleRate = DecimalRounder.roundToOneDecimal(boneMuscleRate / 10f);
        this.boneMass = DecimalRounder.roundToOneDecimal(boneMass / 10f);           // 保留一位小数
        this.proteinRate = DecimalRounder.roundToOneDecimal(proteinRate / 10f);     // 保留一位小数
        this.proteinMass = DecimalRounder.roundToOneDecimal(proteinMass / 10f);     // 保留一位小数
        this.basalMetabolicRate = DecimalRounder.roundToOneDecimal(basalMetabolicRate / 10f);
    }

    @Override
    public final String toString() {
        // Reads the field into a local once, so that the null check and the printed value see the
        // same reference.
        TimeData timeBean = this.timeBean;
        if (timeBean == null) {
            // timeBean must be set before use
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("timeBean");
            // The call above throws, naming the field; throw null only ends the branch for javac.
            throw null;
        }

        // The time is printed between proteinRate and proteinMass, which is out of declaration
        // order; proteinMass and basalMetabolicRate come after it.
        return "BodyComponent(BMI=" + this.bmi + ", 体脂率=" + this.bodyFatRate + ", 脂肪量=" + this.fatMass + ", 去脂体重=" + this.fatFreeWeight + ", 肌肉率=" + this.muscleRate + ", 肌肉量=" + this.muscleMass + ", 皮下脂肪=" + this.subcutaneousFat + ", 体内水分=" + this.bodyWater + ", 含水量=" + this.waterContent + ", 骨骼肌率=" + this.boneMuscleRate + ", 骨量=" + this.boneMass + ", 蛋白质占比=" + this.proteinRate + ", 时间=" + timeBean + ", 蛋白质量=" + this.proteinMass + ", 基础代谢率=" + this.basalMetabolicRate + ")";
    }
}
