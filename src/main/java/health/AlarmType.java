package health;

/**
 * The constructor ignores its argument, so no code is kept; only name and ordinal are available.
 */
public enum AlarmType {
    HEART_RATE_ALARM((byte) 0x00),               // Heart rate alarms
    BLOOD_PRESSURE_ALARM((byte) 0x01),               // Blood Pressure Alarm
    HIGH_TEMPERATURE_ALARM((byte) 0x02),               // High temperature alarm
    LOW_BLOOD_OXYGEN_ALARM((byte) 0x03),                 // low blood oxygen alarm

    UNKNOWN((byte) 0xff);
    private AlarmType (byte num){}
}
