/*
 * Tracks the Bluetooth link state a device reports and decides when the app should start a classic
 * connection itself. handler decodes each 20-byte report into the flag fields and a fresh BtInfo
 * snapshot. Depending on the event type, it may then call scheduleConnect or send a switch-on
 * frame through vp_a. scheduleConnect posts ConnectTask retries and timeouts on mainHandler, which
 * must be set before any report arrives. The static SdkContext flags linkUp, reconnectPending and
 * passwordConfirmed gate each decision.
 */
package app.device;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;
import bluetooth2.BluetoothHolder;
import com.evmero.protocol.BtConnectHandler;
import com.evmero.protocol.ProtocolOperator;
import com.evmero.protocol.SdkContext;
import com.evmero.protocol.util.OriginDayParser;
import command.CommandBytes;
import app.core.AppSupport;
import app.media.dispatch.DeviceAddress;
import format.StringFormatter;
import app.model.BtInfo;
import app.response.Options;
import kotlin.jvm.internal.Intrinsics;

public final class BtConnectController extends ProtocolOperator {
    public static final int initialState = 0;
    public AppSupport callback;
    public boolean connected;
    public int connectState;
    public boolean connecting;
    public BtInfo currentBtInfo;
    public boolean enabled;
    public BtConnectHandler mainHandler;
    public String macAddress;
    public int retryCount;
    public OriginDayParser sessionTimer;
    public Options responseCallback;
    public DeviceAddress bleClient;
    public boolean bleFlag;
    public boolean autoReconnect;

    /**
     * Builds a 20-byte frame with header 0xBD and byte 1 set to 1; the unset bytes stay zero. For
     * example, buildPacket(true, false, true, false) gives BD 01 02 01 01 followed by fifteen zero
     * bytes.
     */
    public static byte[] buildPacket(boolean switchOn, boolean reconnect, boolean bleOption, boolean option) {
        byte[] packet = new byte[20];
        packet[0] = (byte) 0xBD;
        packet[1] = 1;
        // Byte 2 is 0 when the switch is off, 1 to switch on with reconnect, and 2 to switch on
        // without it.
        packet[2] = switchOn ? (reconnect ? (byte) 1 : (byte) 2) : (byte) 0;
        packet[3] = bleOption ? (byte) 1 : (byte) 0;
        packet[4] = option ? (byte) 2 : (byte) 1;
        return packet;
    }

    public final void handler(byte[] data) {
        // Null or short reports are ignored without error, and only bytes 1 to 6 are read.
        if (data != null && data.length >= 20) {
            // [1] event type, [2] result, [3] mode, [4] BT link state, [5] BLE flag, [6] enabled flag
            byte eventType = data[1];
            byte result = data[2];
            byte mode = data[3];
            byte linkState = data[4];
            byte bleByte = data[5];
            byte enabledByte = data[6];

            // Link state 1 or 2 counts as connected, but only 1 means the device reconnects
            // itself; link state 2 gives connected true and autoReconnect false.
            this.connected = linkState == 1 || linkState == 2;
            this.autoReconnect = linkState == 1;
            this.bleFlag = bleByte == 1;
            this.enabled = enabledByte == 1;

            // Unknown modes fall back to the first state
            int[] states = StringFormatter.values(3);
            int state = 1;
            for (int candidate : states) {
                if (StringFormatter.ordinal(candidate) == mode) {
                    state = candidate;
                    break;
                }
            }

            this.connectState = state;
            BtInfo info = new BtInfo();
            info.btState = state;
            info.btSwitchOpen = this.connected;
            info.autoReconnect = this.autoReconnect;
            info.multiMediaOpen = this.bleFlag;
            info.hasPairingInfo = this.enabled;
            // The snapshot is replaced on every valid report, so getCurrentBtInfo throws only
            // until the first one arrives.
            this.currentBtInfo = info;

            if (eventType == 1) {
                if (result == 1) {
                    this.getCurrentBtInfo().toString();
                    if (this.callback != null) {
                        this.getCurrentBtInfo().toString();
                    }
                    // Because && binds tighter than ||, this returns when autoReconnect is set or
                    // when neither state 3 nor link state 2 holds. A connection starts only for a
                    // device that does not reconnect itself and is in state 3 or reports link
                    // state 2.
                    if (this.connectState != 3 && linkState != 2 || this.autoReconnect) {
                        return;
                    }
                    this.scheduleConnect("设置打开BT开关，设备不自动回连 =》 开始连接");
                }
                return;
            }

            if (eventType == 2) {
                if (result == 1) {
                    this.getCurrentBtInfo().toString();
                    if (this.callback != null) {
                        this.getCurrentBtInfo().toString();
                    }
                }
                return;
            }

            if (eventType == 3) {
                // Read before SdkContext.reconnectPending is cleared at the end of this branch.
                boolean pendingReconnect = SdkContext.reconnectPending;
                if (result == 1) {
                    this.getCurrentBtInfo().toString();
                    if (this.callback != null) {
                        this.getCurrentBtInfo().toString();
                    }
                    int current = this.connectState;
                    // State 0 maps to -1 and matches no branch below; other states are looked up
                    // by ordinal in ModeOrdinalMap.threeValueMap.
                    int branch = current == 0 ? -1 : ModeOrdinalMap.threeValueMap[StringFormatter.ordinal(current)];
                    if (branch == 1) {
                        this.connecting = false;
                        // Cancels the pending 300 ms retry or 15 s timeout that scheduleConnect
                        // posted on mainHandler.
                        this.mainHandler.removeCallbacksAndMessages(null);
                    } else if (branch == 2) {
                        if (SdkContext.getInstance().linkUp && pendingReconnect && this.connected) {
                            Looper mainLooper = Looper.getMainLooper();
                            // The task goes to a new main-looper Handler, so
                            // removeCallbacksAndMessages on mainHandler cannot cancel it.
                            new Handler(mainLooper).postDelayed(new ConnectTask(this, 2), 500L);
                            // This return skips the reset of SdkContext.reconnectPending below, so
                            // the pending flag survives until the delayed task runs.
                            return;
                        }
                        this.connecting = false;
                        this.mainHandler.removeCallbacksAndMessages(null);
                    } else if (branch == 3 && SdkContext.getInstance().linkUp) {
                        // Only acts while the link is up; a device that does not reconnect itself
                        // gets an app-initiated connect instead.
                        if (!this.autoReconnect) {
                            this.scheduleConnect("收到设备上报 设备不回连 App发起连接->connectBT");
                        } else if (!SdkContext.passwordConfirmed) {
                            boolean flag = this.bleFlag;
                            DeviceAddress client = this.bleClient;
                            if (client == null) {
                                // bleClient must be assigned before a branch-3 report with
                                // autoReconnect set arrives while the password is unconfirmed.
                                Intrinsics.throwUninitializedPropertyAccessException("bleClient");
                                throw null;
                            }
                            // Sends a switch-on frame with reconnect false that keeps the reported
                            // BLE flag.
                            vp_a(false, flag, client, this.macAddress, this.responseCallback);
                        }
                    }
                }
                SdkContext.reconnectPending = false;
            }
        }
    }

    public final void scheduleConnect(String reason) {
        if (this.connecting) {
            return;
        }
        // Resetting on even counts keeps the counter at 1 or 2: 0 becomes 1, 1 becomes 2, and 2
        // resets to 0 and becomes 1.
        if (this.retryCount % 2 == 0) {
            this.retryCount = 0;
        }

        Handler target;
        ConnectTask task;
        long delay;
        if (!SdkContext.passwordConfirmed) {
            // Without SdkContext.passwordConfirmed, this only retries after 300 ms and does not
            // mark connecting.
            target = this.mainHandler;
            task = new ConnectTask(this, 0);
            delay = 300L;
        } else {
            this.retryCount++;
            // While connecting is true, later calls return at once until handler clears it in
            // state branches 1 or 2.
            this.connecting = true;
            String address = this.macAddress;
            BluetoothDevice device = null;
            // An invalid address or a missing adapter leaves device null, and it is still passed
            // to connectDevice.
            if (BluetoothAdapter.checkBluetoothAddress(address)) {
                BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
                if (defaultAdapter != null) {
                    try {
                        device = defaultAdapter.getRemoteDevice(address);
                    } catch (Exception e) {
                        // an unusable address leaves the device unset
                    }
                }
            }
            BluetoothHolder.manager.classicConnector.connectDevice(device);
            target = this.mainHandler;
            task = new ConnectTask(this, 1);
            // Posted as a 15 s timeout that handler removes once the device reports branch 1 or 2.
            delay = 15000L;
        }

        target.postDelayed(task, delay);
    }

    public final BtInfo getCurrentBtInfo() {
        BtInfo info = this.currentBtInfo;
        if (info == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentBTInfo");
            throw null;
        }
        return info;
    }

    @Override
    public final void vp_n(DeviceAddress client, String address, Options options) {
        super.vp_n(client, address, options);
        this.send(CommandBytes.BT_INFO_QUERY, client, address, options);
    }

    @Override
    public final void vp_a(boolean reconnect, boolean bleOption, DeviceAddress client, String address, Options options) {
        super.vp_a(reconnect, bleOption, client, address, options);
        // Always switches on with the last flag false; reconnect false and bleOption true give
        // bytes 2 to 4 as 02 01 01.
        this.send(buildPacket(true, reconnect, bleOption, false), client, address, options);
    }

    @Override
    public final void vp_a(boolean reconnect, boolean switchOn, boolean bleOption, boolean option, DeviceAddress client, String address, Options options) {
        super.vp_a(reconnect, switchOn, bleOption, option, client, address, options);
        // buildPacket takes switchOn before reconnect, the reverse of this method's parameter
        // order.
        this.send(buildPacket(switchOn, reconnect, bleOption, option), client, address, options);
    }
}
