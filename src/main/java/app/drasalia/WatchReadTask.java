/*
 * Function0 task that checks the Bluetooth adapter and then runs one watch command on the owner:
 * scan, read the stored connection, or connect with the given call. A stored connection is turned
 * into a new readHistory command built from its address, name and PIN. Every failure is reported
 * through failOperation with a code and a user message, and the task can be held and invoked again
 * after permissions are granted.
 */
package app.drasalia;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;

import java.util.Map;

import org.json.JSONObject;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

/**
 * @desc 蓝牙开启时按命令开始扫描、读取已连接的手表或连接手表
 */

public final class WatchReadTask implements Function0 {

    public final WatchImportHandler owner;

    public final zc.m_2 command;

    public WatchReadTask(WatchImportHandler owner, zc.m_2 methodCall) {
        this.owner = owner;
        this.command = methodCall;
    }

    /**
     * Every failure is reported through failOperation instead of being thrown, and the method
     * always returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke() {
        WatchImportHandler owner = this.owner;
        zc.m_2 command = this.command;

        try {

            // If the system does not return a BluetoothManager, the NullPointerException is caught
            // below and reported as watch_error.
            BluetoothAdapter adapter = owner.activity.getSystemService(BluetoothManager.class).getAdapter();

            // A missing adapter and a disabled adapter both end with bluetooth_off before the
            // command is checked.
            if (adapter == null || !adapter.isEnabled())
                owner.failOperation("bluetooth_off", "Turn on Bluetooth, then try again.");
            else
                if (command.a.equals("scan"))
                    owner.startScan();
                else if (command.a.equals("readConnected")) {

                    // Loaded for the active account; a null result means no stored connection,
                    // which gives not_connected.
                    JSONObject data = owner.connectionStorage.loadEncryptedJson(owner.activeAccountId);
                    if (data == null)
                        owner.failOperation("not_connected", "Connect your watch to enable automatic syncing.");
                    else {

                        // A stored object without one of the three keys throws JSONException from
                        // getString, which ends as watch_error.
                        Map raw = MapsKt.mapOf(new Pair[]{new Pair("address", data.getString("address")), new Pair("name", data.getString("name")), new Pair("pin", data.getString("pin"))});

                        // The original command is replaced by readHistory carrying the stored
                        // values, so connectWatch gets the same shape of data as a direct connect.
                        zc.m_2 plan = new zc.m_2(raw, "readHistory");
                        owner.connectWatch(plan);
                    }
                } else
                   owner.connectWatch(command);


        } catch (SecurityException exception) {

            // SecurityException is caught before the general Exception catch, so permission
            // failures get their own code.
            owner.failOperation("permission", "Allow Nearby devices access in your phone's app settings.");
        } catch (Exception exception) {

            owner.failOperation("watch_error", "The watch could not be read. Disconnect it from its companion app first, then try Bluetooth again.");
        } catch (LinkageError error) {

            // LinkageError is an Error and not an Exception, so it needs this separate catch to
            // become sdk_error.
            owner.failOperation("sdk_error", "The watch integration could not start on this device.");
        }

        return Unit.INSTANCE;

    }
}
