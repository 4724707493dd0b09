/*
 * Checks DeviceStateCache's per-device store: the packet length with its fallback, and how
 * updating the target info keeps the device record while copying the mandatory-upgrade flag into
 * it.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import ble.ota.session.DeviceStatus;
import device.TargetInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceStateCacheTest {
    private final BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");

    @Test
    public void packetLengthFallsBackTo530UnlessTheFirmwareGivesOne() {
        DeviceStateCache cache = new DeviceStateCache(0);
        assertEquals(530, cache.getPacketLength(device));
        // An unknown device and a null device both give the fallback.
        assertEquals(530, cache.getPacketLength(null));

        TargetInfo info = new TargetInfo();
        cache.updateDeviceState(device, info);
        // A stored target that gives no packet length still yields 530.
        assertEquals(530, cache.getPacketLength(device));
        info.packetLength = 244;
        // The length is set after storing, yet it is read back, so the cache keeps the same
        // TargetInfo object and reads it on each call.
        assertEquals(244, cache.getPacketLength(device));
    }

    @Test
    public void updatingKeepsTheRecordAndFollowsTheMandatoryFlag() {
        DeviceStateCache cache = new DeviceStateCache(0);
        // The record is stored before any target, so updating must find it and change it rather
        // than replace it.
        DeviceStatus record = new DeviceStatus();
        record.devMd5 = "md5";
        cache.putDeviceRecord(device, record);

        TargetInfo forced = new TargetInfo();
        forced.mandatoryUpgrade = true;
        cache.updateDeviceState(device, forced);
        // The update leaves the earlier record in place and stores the target object itself.
        assertSame(record, cache.getDeviceRecord(device));
        assertSame(forced, cache.getDeviceState(device));
        assertTrue(record.isMandatoryUpgrade);

        // A null target clears the info and the flag; the rest of the record stays.
        cache.updateDeviceState(device, null);
        assertNull(cache.getDeviceState(device));
        assertFalse(record.isMandatoryUpgrade);
        assertEquals("md5", record.devMd5);
    }
}
