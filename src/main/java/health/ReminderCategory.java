package health;

/**
 * Codes equal ordinals (0–8), and ALL takes code 0. Add new categories after WASH to keep that
 * match.
 */
public enum ReminderCategory {
    ALL             ((byte) 0x00),      // all
    SEDENTARY       ((byte) 0x01),    //Sedentary
    DRINK_WATER     ((byte) 0x02),    // Drink water
    OVERLOOK        ((byte) 0x03),    // look far
    SPORTS          ((byte) 0x04),     // exercise
    TAKE_MEDICINE   ((byte) 0x05),    // take medicine
    READING         ((byte) 0x06),    // reading
    GOING_OUT       ((byte) 0x07),  // go out
    WASH            ((byte) 0x08);  // wash

    public final byte value;
    ReminderCategory(byte value) {
        this.value = value;
    }
}
