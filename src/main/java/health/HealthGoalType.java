package health;

/**
 * Codes run 0x00–0x06 in declaration order, so each value equals its ordinal.
 */
public enum HealthGoalType {
    //Bio Age
    BIOS_AGE((byte) 0x00),
    //Heart Age
    HEART_AGE((byte) 0x01),
    //Fitness Age
    FITNESS_AGE((byte) 0x02),
    //Steps Goal
    STEPS_GOAL((byte) 0x03),
    //Nutrition Goal
    NUTRITION_GOAL((byte) 0x04),
    //All Goals Achieved
    ALL_GOALS_ACHIEVED((byte) 0x05),
    //New Fitness Goal
    NEW_FITNESS_GOAL((byte) 0x06);

    public final byte value;
    HealthGoalType(byte value) {
        this.value = value;
    }
}
