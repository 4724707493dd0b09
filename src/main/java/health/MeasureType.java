package health;

/**
 * Codes 0–12 equal the ordinals, but ALL jumps to 33, so never derive a code from ordinal().
 */
public enum MeasureType {
    BLOOD_PRESSURE(0),  // Blood pressure
    HEART_RATE(1),    // Heart rate
    BLOOD_GLUCOSE(2),    //blood glucose
    STRESS(3),    // stress
    BLOOD_OXYGEN(4),    // blood oxygen
    BODY_TEMPERATURE(5),    // body temperature
    MET(6),    // met
    HRV(7),    // HRV
    BLOOD_COMPOSITION(8), // blood composition
    MINI_CHECKUP(9),
    EMOTION(10),    // emotion
    FATIGUE(11),    // fatigue
    SKIN_CONDUCTANCE(12), // skin conductance
    ALL(33);    // 33/0x21

    public final int value;

    MeasureType(int value) {
        this.value = value;
    }
}
