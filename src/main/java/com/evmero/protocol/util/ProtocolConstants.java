package com.evmero.protocol.util;

/**
 * Keys of the watch settings the SDK keeps in its preferences.
 */
public final class ProtocolConstants {
    /** The blood-oxygen measurement mode the user chose on the watch (0 = off). */
    public static final String SPO2_MODE = "spo2h_mode";
    /** The ECG analysis level the watch offers (4 and up: the detailed diagnosis). */
    public static final String ECG_MODE = "ecg_mode";
}
