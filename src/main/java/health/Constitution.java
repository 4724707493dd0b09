package health;

/**
 * Codes run 1–19 in declaration order, so value is ordinal plus one. Codes 1–9 are constitution
 * types and 10–19 are meridians. A byte code keeps any addition at or below 127 unless read with &
 * 0xff.
 */
public enum Constitution {
    BLOOD_STASIS    ((byte)  1),  // blood stasis constitution
    DAMP_HEAT       ((byte)  2),  // sticky heat constitution
    SPECIAL_ALLERGY ((byte)  3),  // Special Constitution
    YANG_DEFICIENCY ((byte)  4),  // Yang deficiency
    YIN_DEFICIENCY  ((byte)  5),  // Yin Deficiency
    PHLEGM_DAMPNESS ((byte)  6),  // damp-phlegm constitution
    BALANCED        ((byte)  7),   // Balanced Constitution
    QI_STAGNATION   ((byte)  8),  // qi stagnation
    QI_DEFICIENCY   ((byte)  9),  // qi deficiency
    LARGE_INTESTINE ((byte)  10),  // large intestine meridian
    GALLBLADDER     ((byte)  11),  // gallbladder meridian
    LIVER           ((byte)  12),  // liver meridian
    SPLEEN          ((byte)  13),  // spleen meridian
    LUNG            ((byte)  14),  // lung meridian
    SMALL_INTESTINE ((byte)  15),  // small intestine meridian
    SANJIAO_BLADDER ((byte)  16),   // Sanjiao bladder meridian
    KIDNEY          ((byte)  17),   // kidney meridian
    STOMACH         ((byte)  18),   // stomach meridian
    HEART           ((byte)  19);   // heart meridian

    public final byte value;
    Constitution(byte value){
        this.value = value;
    }
}
