package t8;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

/**
 * Stand-in for the BLE client library's Bluetooth utilities: the system's BluetoothManager and
 * adapter, whether the phone has Bluetooth LE, and the library's error log.
 */
public final class a_2 {
    /** The system's BluetoothManager, looked up once from the library's context (a.a_2.a_3). */
    public static BluetoothManager b;

    /**
     * The Bluetooth adapter, or null when the phone has none.
     */
    public static BluetoothAdapter e() {
        if (b == null) {
            b = (BluetoothManager) a.a_2.a_3.getSystemService(Context.BLUETOOTH_SERVICE);
        }
        return b == null ? null : b.getAdapter();
    }

    /**
     * Whether the phone has Bluetooth LE.
     */
    public static boolean g() {
        return a.a_2.a_3.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    /**
     * Logs an error the library caught, under its tag (j8.h_2.K); verbose mode (j8.g_2.a.I) adds
     * the stack trace.
     */
    public static void d(Throwable error) {
        if (j8.g_2.a.I) {
            Log.w(j8.h_2.K, "Bluetooth call failed", error);
        } else {
            Log.w(j8.h_2.K, "Bluetooth call failed: " + error);
        }
    }

    /**
     * Logs a message of the library under its tag.
     */
    public static void f(String message) {
        Log.d(j8.h_2.K, message);
    }

    /** Logs a message of the library under its tag (j8.h_2.K). */
    public static void h(String message) {
        Log.i(j8.h_2.K, message);
    }
}
