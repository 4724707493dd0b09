package health;

/**
 * Each mode carries an explicit byte code, so keep value, not ordinal.
 */
public enum AdcDataMode {
    NO_ADC_DATA ((byte) 0x00),       // No ADC data
    ADC_DATA_FILTERING((byte) 0x01),       // ADC data after filtering
    ADC_DATA_ORIGINAL ((byte) 0x02);       // ADC original data

    public final byte value;
    AdcDataMode(byte value) {
        this.value = value;
    }
}
