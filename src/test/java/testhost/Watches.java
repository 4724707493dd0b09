/*
 * Registers each watch twice with Robolectric's Bluetooth shadows: as a scan result carrying its
 * name, unless its spec turns advertising off, and as a GATT connection interceptor. When the app
 * connects, connect builds the watch's service and wraps the app's GATT callback. Every
 * characteristic write is handed to the watch, and its answers come back as notifications. All of
 * this is posted to the main looper, so it only happens while Host runs it.
 */
package testhost;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;

import app.core.AppSupport;
import app.core.MediaCodecHelper;
import com.evmero.protocol.ProtocolOperator;
import com.evmero.protocol.SdkContext;
import prefs.PrefsHolder;
import watch.StandInWatch;

/**
 * Makes stand-in watches (stubs/watch/StandInWatch) reachable under Robolectric: each advertises
 * on the phone's Bluetooth LE scanner, and a GATT connection to it finds the watch's data service,
 * whose writes the watch answers with notifications on the main looper.
 */
public final class Watches {
    /**
     * Added to the notify characteristic; the app's writes to it reach the app's own callback
     * through onDescriptorWrite.
     */
    static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * Adds a watch as spec describes it (README, "Stand-in watch").
     */
    public static void add(JSONObject spec) {
        StandInWatch watch = new StandInWatch(spec);
        // A phone that can reach a Bluetooth LE watch has Bluetooth LE.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        BluetoothAdapter adapter = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class).getAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(spec.optString("address"));
        // advertises defaults to true; a watch that sets it to false is only reachable by its
        // address.
        if (spec.optBoolean("advertises", true)) {
            // The adapter is enabled just for the registration and then set back, so a phone set
            // to Bluetooth off stays off.
            boolean on = adapter.isEnabled();
            shadowOf(adapter).setEnabled(true);
            byte[] name = spec.optString("name").getBytes(StandardCharsets.UTF_8);
            // One advertising data structure: a length byte counting the type byte and the name,
            // the type 0x09 for a complete local name, then the UTF-8 name. For "Watch" that is 7
            // bytes, starting with 6.
            byte[] advertisement = new byte[name.length + 2];
            advertisement[0] = (byte) (name.length + 1);
            advertisement[1] = 0x09;
            System.arraycopy(name, 0, advertisement, 2, name.length);
            shadowOf(adapter.getBluetoothLeScanner())
                    .addScanResult(new ScanResult(device, ScanRecord.parseFromBytes(advertisement), -50, 0));
            shadowOf(adapter).setEnabled(on);
        }
        // Runs whenever the app opens a GATT connection to this device.
        shadowOf(device).setGattConnectionInterceptor(gatt -> connect(gatt, device, watch));
    }

    static void connect(BluetoothGatt gatt, BluetoothDevice device, StandInWatch watch) {
        ShadowBluetoothGatt shadow = shadowOf(gatt);
        Handler main = new Handler(Looper.getMainLooper());
        // connectable defaults to true; when it is false, the app sees only a disconnect, with
        // status 133 and no services.
        if (!watch.spec.optBoolean("connectable", true)) {
            main.post(() -> shadow.getGattCallback().onConnectionStateChange(gatt, 133, BluetoothGatt.STATE_DISCONNECTED));
            return;
        }
        // One writable characteristic for requests and one notifying characteristic for answers,
        // using the UUIDs from ProtocolOperator.
        BluetoothGattService service = new BluetoothGattService(ProtocolOperator.SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(ProtocolOperator.WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(ProtocolOperator.NOTIFY,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(write);
        service.addCharacteristic(notify);
        shadow.addDiscoverableService(service);
        // Without this, the shadow would not let the app switch notifications on for notify.
        shadow.allowCharacteristicNotification(notify);
        // The app's callback is kept before it is replaced, so the wrapper can forward every event
        // to it.
        BluetoothGattCallback app = shadow.getGattCallback();
        shadow.setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                app.onConnectionStateChange(g, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                app.onServicesDiscovered(g, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
                app.onDescriptorWrite(g, descriptor, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
                // Copied before the app's callback runs, so the watch answers the bytes as they
                // were written even if the characteristic's value changes meanwhile.
                byte[] request = characteristic.getValue().clone();
                app.onCharacteristicWrite(g, characteristic, status);
                // Each answer is posted, so notifications arrive after the write callback has
                // returned and in the order answer gave them.
                for (byte[] reply : watch.answer(request)) {
                    main.post(() -> app.onCharacteristicChanged(g, notify, reply));
                }
            }
        });
        // Posted so the connection is reported after the interceptor returns, with the service
        // already discoverable.
        main.post(() -> shadow.notifyConnection(device.getAddress()));
    }

    /**
     * Forgets the watch SDK's process-wide state, so that the next import sets it up again for
     * the application Robolectric made for this test.
     */
    public static void reset() {
        SdkContext.appContext = null;
        SdkContext.instance = null;
        SdkContext.client = null;
        AppSupport.instance = null;
        MediaCodecHelper.instance = null;
        PrefsHolder.preferences = null;
        t8.a_2.b = null;
    }
}
