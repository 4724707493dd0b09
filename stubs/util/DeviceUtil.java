// Stand-in for the argument and state checks of Media3's and Guava's bundled copies (not served one to one by Maven Central),
// merged by the shrinker with AndroidX's font-applying callback.
package util;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.graphics.Typeface;
import android.os.ParcelUuid;
import android.widget.TextView;

import java.util.UUID;

/**
 * Checks that throw when a caller breaks a rule; an instance applies a loaded font to its view.
 * The Bluetooth helpers come from Jieli's Bluetooth SDK, merged into the same class: labels,
 * comparisons and UUID and profile-policy lookups for a device.
 */
public final class DeviceUtil {
    public final TextView view;

    public DeviceUtil(TextView view) {
        this.view = view;
    }

    public void applyTypeface(Typeface typeface) {
        view.setTypeface(typeface);
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** Checks that index is an element of a list of size elements. */
    public static int checkElementIndex(int index, int size) {
        // Guava also throws IllegalArgumentException for a negative size and words its message
        // otherwise; here every failure is an IndexOutOfBoundsException.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + " out of a list of " + size);
        }
        return index;
    }

    /** A log label for the device: its name and address, or "null". */
    public static String describeDevice(BluetoothDevice device) {
        if (device == null) {
            return "null";
        }
        String name;
        try {
            name = device.getName();
        } catch (SecurityException e) {
            // Reading the name needs the connect permission from Android 12 on.
            name = null;
        }
        return name + "(" + device.getAddress() + ")";
    }

    public static String describe(BluetoothDevice device) {
        return describeDevice(device);
    }

    /** Whether both devices are given and have the same address. */
    public static boolean isSameDevice(BluetoothDevice first, BluetoothDevice second) {
        return first != null && second != null && first.getAddress().equals(second.getAddress());
    }

    /** Whether the device reported the service uuid in its cached UUIDs. */
    public static boolean hasUuid(BluetoothDevice device, UUID uuid) {
        ParcelUuid[] uuids = device == null ? null : device.getUuids();
        if (uuids == null) {
            return false;
        }
        for (ParcelUuid item : uuids) {
            if (item.getUuid().equals(uuid)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The profile's connection policy for the device (100 allowed, 0 forbidden); the method is
     * hidden, so it is reached by reflection.
     */
    public static int getConnectionPolicy(BluetoothProfile profile, BluetoothDevice device) throws ReflectiveOperationException {
        return (Integer) profile.getClass().getMethod("getConnectionPolicy", BluetoothDevice.class).invoke(profile, device);
    }

    /** Sets the profile's connection policy for the device to allowed (100). */
    public static void allowConnection(BluetoothProfile profile, BluetoothDevice device) throws ReflectiveOperationException {
        profile.getClass().getMethod("setConnectionPolicy", BluetoothDevice.class, int.class).invoke(profile, device, 100);
    }
}
