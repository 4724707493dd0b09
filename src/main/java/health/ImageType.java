package health;

/**
 * Declaration order does not follow code order, since CUSTOM 0x02 comes before SERVER 0x01, so
 * never use ordinal. Codes above 0x7F become negative bytes, for example (byte) 0xA1 is -95; mask
 * with 0xff when comparing.
 */
public enum ImageType {
    DEFAULT ((byte) 0x00),        // default
    CUSTOM((byte) 0x02),        // customize
    SERVER((byte) 0x01),        // Server image
    IMAGE_PUSH((byte) 0x06),        // Pushed image
    A_GPS ((byte) 0xA1),                               //A-GPS
    G15_IMG_QR_CODE_APP_DOWNLOAD((byte) 0xA2),         // QR code for app download
    G15_IMG_PROFILE ((byte) 0xA3),                      // Personal information display
    G15_IMG_THEME_1((byte) 0xA4),                       // Theme icon 1
    G15_IMG_THEME_2((byte) 0xA5);                       // Theme icon 2
    public final byte value;
    ImageType(byte value) {
        this.value = value;
    }
}
