package com.evmero.protocol.util;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Merged by the shrinker from several small classes, told apart by kind.
 */
public class b_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    /** The kind that holds the packets of one ECG transfer (packets). */
    public static final int PACKETS = 2;
    public List packets;

    /** The packets of one ECG transfer as the multi-lead ECG operator collected them. */
    public b_2(List packets) {
        this.kind = PACKETS;
        this.packets = packets;
    }

    /** The kind of one four-byte entry of a type-0 list response (entry). */
    public static final int ENTRY = 21;
    public byte[] entry;

    /** One four-byte entry of a type-0 list response, its bytes in the order they came. */
    public b_2(byte first, byte second, byte third, byte fourth) {
        this.kind = ENTRY;
        this.entry = new byte[] {first, second, third, fourth};
    }

    /** The Exif tags an image keeps when it is rewritten (resized): camera, time, place, exposure. */
    private static final String[] EXIF_TAGS = {
            android.media.ExifInterface.TAG_APERTURE_VALUE, android.media.ExifInterface.TAG_DATETIME,
            android.media.ExifInterface.TAG_DATETIME_DIGITIZED, android.media.ExifInterface.TAG_DATETIME_ORIGINAL,
            android.media.ExifInterface.TAG_EXPOSURE_TIME, android.media.ExifInterface.TAG_FLASH,
            android.media.ExifInterface.TAG_FOCAL_LENGTH, android.media.ExifInterface.TAG_GPS_ALTITUDE,
            android.media.ExifInterface.TAG_GPS_ALTITUDE_REF, android.media.ExifInterface.TAG_GPS_DATESTAMP,
            android.media.ExifInterface.TAG_GPS_LATITUDE, android.media.ExifInterface.TAG_GPS_LATITUDE_REF,
            android.media.ExifInterface.TAG_GPS_LONGITUDE, android.media.ExifInterface.TAG_GPS_LONGITUDE_REF,
            android.media.ExifInterface.TAG_GPS_PROCESSING_METHOD, android.media.ExifInterface.TAG_GPS_TIMESTAMP,
            android.media.ExifInterface.TAG_MAKE, android.media.ExifInterface.TAG_MODEL,
            android.media.ExifInterface.TAG_ORIENTATION, android.media.ExifInterface.TAG_WHITE_BALANCE
    };

    /** Copies the kept Exif tags that source has onto target and saves target. */
    public static void e(exif.FileSource source, exif.FileSource target) throws java.io.IOException {
        for (String tag : EXIF_TAGS) {
            String value = source.getAttribute(tag);
            if (value != null) {
                target.setAttribute(tag, value);
            }
        }
        target.saveAttributes();
    }

    /** The kind of the SDK's store of text reminders (q). */
    public static final int REMINDERS = 1;
    private static b_2 reminderStore;
    private static final HashMap<String, List> reminders = new HashMap<>();

    /**
     * The SDK's copy of the text reminders set on each watch, by watch address: DataPacketSender
     * keeps it in step with what it writes, so that the check value it sends covers the whole list.
     */
    public static b_2 q(Context context) {
        if (reminderStore == null) {
            reminderStore = new b_2(REMINDERS);
        }
        return reminderStore;
    }

    /**
     * The reminders of the watch at mac, empty at first.
     */
    public static List v(String mac) {
        return reminders.computeIfAbsent(mac, key -> new ArrayList());
    }
}
