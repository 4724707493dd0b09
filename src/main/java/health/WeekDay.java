/*
 * Days of the week as single-bit flags in a seven-bit mask, so several days combine with OR. For
 * example, MONDAY|WEDNESDAY gives 0x05. EVERY_DAY has all seven bits set, 0x7F, and NONE is 0.
 */
package health;

public enum WeekDay {
    NONE        (       "无", "None"        , 0x00),    //0000 0000
    MONDAY      (    "周一", "Mon"         , 0x01),   //0000 0001
    TUESDAY     (    "周二", "Tue"         , 0x02),   //0000 0010
    WEDNESDAY   (    "周三", "Wed"         , 0x04),   //0000 0100
    THURSDAY    (    "周四", "Thu"         , 0x08),   //0000 1000
    FRIDAY      (    "周五", "Fri"         , 0x10),   //0001 0000
    SATURDAY    (    "周六", "Sat"         , 0x20),   //0010 0000
    SUNDAY      (    "周日", "Sun"         , 0x40),   //0100 0000
    EVERY_DAY   (    "每天", "Every day"   , 0x7F);   //0111 1111

    public final int value;
    public final String label;

    WeekDay(String label, String englishName, int value) {
        this.value = value;
        this.label = label;
    }

    /**
     * Printing a day yields its label field rather than the constant name.
     */
    @Override
    public final String toString() {
        return this.label;
    }
}
