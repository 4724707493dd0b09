package health;

/**
 * The constructor ignores its argument, so no code is kept; only name and ordinal exist.
 */
public enum MagneticTherapyType {
    PULSE_MAGNETIC_THERAPY((byte) 0x00),               // Pulsed magnetic therapy
    CONVENTIONAL_MAGNETIC_THERAPY((byte) 0x01);                 // Conventional magnetic therapy
    private MagneticTherapyType(byte num){}
}
