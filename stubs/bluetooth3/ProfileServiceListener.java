// Stand-in for Jieli's profile-proxy listener of its classic connector (Jieli SDK, not served by any registry).
package bluetooth3;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;

import listener.ProfileStateListener;

/**
 * Keeps the connector's A2DP and headset proxies as Android hands them over or takes them back,
 * and tells the connector's listeners.
 */
public final class ProfileServiceListener implements BluetoothProfile.ServiceListener {
    public final BluetoothConnector connector;
    public final int kind;

    public ProfileServiceListener(BluetoothConnector connector, int kind) {
        this.connector = connector;
        this.kind = kind;
    }

    @Override
    public void onServiceConnected(int profile, BluetoothProfile proxy) {
        if (profile == BluetoothProfile.A2DP) {
            connector.a2dp = (BluetoothA2dp) proxy;
            connector.a2dpProxyPending = false;
        } else if (profile == BluetoothProfile.HEADSET) {
            connector.headset = (BluetoothHeadset) proxy;
            connector.headsetProxyPending = false;
        }
        for (Object listener : connector.callbackHub.listeners) {
            ((ProfileStateListener) listener).onServiceConnectionChanged(true, profile, proxy);
        }
    }

    @Override
    public void onServiceDisconnected(int profile) {
        if (profile == BluetoothProfile.A2DP) {
            connector.a2dp = null;
            connector.a2dpProxyPending = false;
        } else if (profile == BluetoothProfile.HEADSET) {
            connector.headset = null;
            connector.headsetProxyPending = false;
        }
        for (Object listener : connector.callbackHub.listeners) {
            ((ProfileStateListener) listener).onServiceConnectionChanged(false, profile, null);
        }
    }
}
