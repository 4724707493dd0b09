/*
 * A single multi-role holder in which kind, fixed by the constructor used, decides what value
 * holds and what the counter offsetTime means. As a result callback over a WatchManager,
 * offsetTime counts retries of the watch-list request and success runs settings, state and OTA
 * steps. As a sample stream over a TrackState, offsetTime is the track index. As a growable long
 * list, value is the backing array and offsetTime the size. As a varint reader, value is a scratch
 * buffer and offsetTime the total bytes consumed. Callers must only use methods matching the role,
 * since every method casts value unconditionally.
 */
package ecg;

import task.Callback;

import android.bluetooth.BluetoothDevice;

import setting.SettingData;

import util.HexUtil;

import ble.callback.ResultCallback;

import config.DeviceConfig;

import app.protocol2.ErrorInfo;

import app.dispatch.FormatHolder;

import g0.GuardState;

import app.datahandler.ClientContext;

import util.DeviceUtil;

import app.health.bridge.HealthBridge;

import util.FsLog;

import java.util.ArrayList;
import java.util.Arrays;

import device2.BaseDeviceManager;

import app.core.AppSupport;

import lb.WatchManager;

import m4.TrackState;
import m4.TrackHolder;

import net.renvatec.ResponseEnvelope;
import net.renvatec.SettingPacket;

import q4.SampleSource;
import q4.SampleStream;

import q7.IntArray;

import app.browse.FileSendTask;
import app.browse.BleClient;

import w3.Constants;
import w3.Exceptions;
import common.ParsableByteArray;

import y4.SeekableStream;
import y4.o;

import z3.DecoderInputBuffer;

public final class PayloadHolder implements ResultCallback, SampleStream, SeekableStream {
    /**
     * Kinds set by the constructors here are 1, 2, 4, 5, 6, 8 and 9, and toString branches on it.
     */
    public final int kind;
    public Object value;
    /**
     * Counter whose meaning follows kind: retries, track index, list size, bytes read, a major
     * brand code, or a 0/1 flag.
     */
    public int offsetTime;

    /**
     * Kind 5 gets an 8-byte scratch buffer for readVarint and kind 9 an empty list; any other kind
     * leaves value null.
     */
    public PayloadHolder(byte b2, int i) {
        kind = i;
        switch (i) {
            case 5:
                value = new ParsableByteArray(8);
                break;
            case 9:
                value = new ArrayList();
                break;
            default:
                break;
        }
    }

    @Override
    public void onComplete(Object object) {
        ArrayList listWatchList = (ArrayList) object;

        FsLog.info(((WatchManager) value).simpleName, "MSG_INIT_WATCH#listWatchList", "onSuccess :: " + listWatchList);
        // Resets the retry counter so a later failure starts again with fresh retries.
        offsetTime = 0;
        BaseDeviceManager watchManager = (WatchManager) value;
        BluetoothDevice device = watchManager.client.connectedDevice;
        DeviceConfig info = watchManager.getDeviceConfig(device);
        FsLog.debug(((WatchManager) value).simpleName, "MSG_INIT_WATCH", "" + info);
        // Only devices whose config reports settings support get a settings request (type 7, empty
        // payload) before state 0 is notified.
        if (info.features.hasSettings) {
            BaseDeviceManager watchManager2 = (WatchManager) value;

            FileSendTask instance = FileSendTask.getInstance(watchManager2.client);
            SettingPacket request = new SettingPacket(new SettingData(7, new byte[0]));

            HealthBridge callback1 = new HealthBridge(16, watchManager2, device);
            ClientContext ctx = new ClientContext("settingFunction", callback1, new AppSupport(29), 5);
            ((BleClient) instance.bleClient).sendCommand(device, new ResponseEnvelope(2, request), ctx);
        }
        ((WatchManager) value).notifyState(0);

        // If the network-module check returns true, the method returns early and the OTA resource
        // load below is skipped, although state 0 was already notified.
        if (info.features.hasNetwork) {
            WatchManager watchManager3 = (WatchManager) value;
            if (WatchManager.checkNetworkModule(watchManager3, watchManager3.client.getDeviceInfo().networkModule)) {
                FsLog.warn(((WatchManager) value).simpleName, "MSG_INIT_WATCH", "Network Module has exception. ");
                return;
            }
        }
        FsLog.warn(((WatchManager) value).simpleName, "MSG_INIT_WATCH", "isOTAResource = " + ((WatchManager) value).initialized);
        if (((WatchManager) value).initialized) {
            ((WatchManager) value).store.loadOtaResource(device);
        }
    }

    @Override
    public void checkException() {
        // The stored track error is rethrown unchecked, so callers see it without a throws clause.
        androidx.datastore.preferences.protobuf.m_2 m = ((TrackState) this.value).error;
        if (m != null) {
            throw sneakyThrow(m);
        }
    }

    /**
     * Doubles capacity when the array is full, e.g. capacity 4 with size 4 grows to 8 before the
     * write.
     */
    public void appendLong(long n) {
        int i = this.offsetTime;
        if (i == ((long[]) this.value).length) {
            this.value = Arrays.copyOf((long[]) this.value, i * 2);
        }

        ((long[]) this.value)[this.offsetTime++] = n;
    }

    /**
     * Grows to the larger of double capacity and the exact need. For example, capacity 4 and size
     * 3 adding 5 needs 8 and gets 8, while adding 10 needs 13 and gets 13.
     */
    public void appendAll(long[] other) {
        int length = other.length;
        int i = this.offsetTime;
        int i2 = length + i;
        long[] jArr = ((long[]) this.value);
        if (i2 > jArr.length) {
            this.value = Arrays.copyOf(jArr, Math.max(jArr.length * 2, i2));
        }
        System.arraycopy(other, 0, (long[]) this.value, this.offsetTime, other.length);
        this.offsetTime = i2;
    }

    @Override
    public int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
        TrackState trackState = (TrackState) this.value;
        // offsetTime selects which track this stream reads; -3 is returned while reads are
        // suppressed.
        int i = this.offsetTime;
        if (trackState.readSuppressed) {
            return -3;
        }
        TrackHolder trackHolder2 = (TrackHolder) trackState.tracks.get(i);
        return trackHolder2.sampleSource.readSample(formatHolder, buffer, readFlags, trackHolder2.finished);
    }

    public long getValue(int i) {
        // Bounds are checked against the logical size, not the array capacity. Out-of-range
        // indexes go to Exceptions.checkIndex, and 0 is returned only if that call returns.
        if (i < 0 || i >= this.offsetTime) {
            Exceptions.checkIndex(HexUtil.builderOf("Invalid index ", i, ", size is ").toString(), this.offsetTime);
            return 0;
        }
        return ((long[]) this.value)[i];
    }

    @Override
    public void onFailure(ErrorInfo errorInfo) {
        WatchManager watchManager = (WatchManager) this.value;
        int int1 = errorInfo.code;
        // Retry this error code up to two more times
        if (int1 == 16385) {
            // Error 16385 reposts the request after 500 ms while fewer than two retries were made.
            // offsetTime 0 becomes 1 and retries, 1 becomes 2 and retries, and at 2 the failure is
            // reported.
            int i = this.offsetTime;
            if (i < 2) {
                int i2 = i + 1;
                this.offsetTime = i2;
                watchManager.handler.postDelayed(new Callback(this, 27), 500);
                return;
            }
        }
        FsLog.error(watchManager.simpleName, "MSG_INIT_WATCH#listWatchList", "onFailed ---> " + errorInfo);
        // The counter is cleared before reporting so the next attempt gets its own retries.
        this.offsetTime = 0;
        watchManager.notifyState(int1);
    }

    // Reads a variable-length integer whose byte count is given by the leading set bit of the first byte
    public long readVarint(o extractorInput) {
        ParsableByteArray parsableByteArray = (ParsableByteArray) this.value;

        // A zero first byte returns Long.MIN_VALUE without advancing offsetTime.
        extractorInput.readFully(parsableByteArray.data, 0, 1, false);
        int msb = parsableByteArray.data[0] & 0xff;
        if (msb == 0) {
            return Long.MIN_VALUE;
        }
        // Counts leading zero bits to find the extra byte count. For first byte 0x40, the mask
        // 0x80 misses and 0x40 hits, so one extra byte follows; the marker bit is cleared, leaving
        // 0, and a following 0x05 yields 5 with offsetTime advanced by 2.
        int i = 128;
        int i2 = 0;
        while ((msb & i) == 0) {
            i2++;
            i >>= 1;
        }
        long i3 = msb & (~i);
        extractorInput.readFully(parsableByteArray.data, 1, i2, false);
        for (int i4 = 0; i4 < i2; i4++) {
            i3 = (parsableByteArray.data[i4 + 1] & 0xff) + (i3 << 8);
        }
        this.offsetTime += i2 + 1;
        return i3;
    }

    @Override
    public boolean isAvailable() {
        TrackState trackState = (TrackState) this.value;
        int i = this.offsetTime;
        return !trackState.readSuppressed && ((TrackHolder) trackState.tracks.get(i)).sampleSource.isReady(((TrackHolder) trackState.tracks.get(i)).finished);
    }

    @Override
    public int seek(long time) {
        // Skips samples up to time on the current track, discards them, and returns how many were
        // skipped, or -3 when reads are suppressed.
        TrackState trackState = (TrackState) this.value;
        int i = this.offsetTime;
        if (trackState.readSuppressed) {
            return -3;
        }
        TrackHolder trackHolder2 = (TrackHolder) trackState.tracks.get(i);
        SampleSource sampleSource = trackHolder2.sampleSource;
        int skipCount = sampleSource.skipSamples(time, trackHolder2.finished);
        sampleSource.discardTo(skipCount);
        return skipCount;
    }

    @Override
    public String toString() {
        int i = this.kind;
        // Kind 0 treats value as RR values and prints only their count; kind 6 maps the major code
        // and each compatible code through Constants.toLabel; kind 9 prints the group count and
        // the list.
        if (i == 0) {
            StringBuilder append = new StringBuilder().append("EcgRRDataInfo{").append("offsetTime=").append(this.offsetTime).append(", ").append("rrValues=").append(this.value == null ? "null" : Integer.valueOf(((int[]) this.value).length)).append('}');
            return append.toString();
        }
        if (i == 6) {
            int i2 = 0;
            ArrayList orImport = new ArrayList(((IntArray) this.value).length);
            while (true) {
                int i3 = i2;
                if (i3 >= ((IntArray) this.value).length) {
                    return "UnsupportedBrands{major=" + Constants.toLabel(this.offsetTime) + ", compatible=" + orImport + "}";
                }
                DeviceUtil.checkElementIndex(i3, ((IntArray) this.value).length);
                orImport.add(Constants.toLabel(((IntArray) this.value).values[i3]));
                i2 = i3 + 1;
            }
        } else if (i != 9) {
            return super.toString();
        } else {
            return "总数据：一共" + this.offsetTime + "组数据.\n" + ((ArrayList) this.value);
        }
    }

    public PayloadHolder(Object obj, int i, int i2) {
        this.kind = i2;
        this.value = obj;
        this.offsetTime = i;
    }

    /**
     * offsetTime starts at 0 here, serving as the retry counter used by onFailure.
     */
    public PayloadHolder(WatchManager watchManager) {
        this.kind = 2;
        this.value = watchManager;
    }

    public PayloadHolder(int i, GuardState[] guardStateArr) {
        this.kind = 4;
        this.offsetTime = i;
        this.value = guardStateArr;
    }

    /**
     * Creates an empty long list with initial capacity i.
     */
    public PayloadHolder(int i) {
        this.kind = 8;
        this.value = new long[i];
    }

    /**
     * Copies the input so later changes by the caller don't show here; null or empty input shares
     * IntArray.EMPTY.
     */
    public PayloadHolder(int[] iArr, int i) {
        this.kind = 6;
        this.offsetTime = i;
        this.value = iArr != null
                ? (iArr.length == 0 ? IntArray.EMPTY : new IntArray(Arrays.copyOf(iArr, iArr.length)))
                : IntArray.EMPTY;
    }

    public PayloadHolder(boolean z, boolean z2, boolean z3) {
        int i = 1;
        this.kind = 1;
        // offsetTime becomes 1 if any flag is true, otherwise 0.
        this.offsetTime = (!z && !z2 && !z3) ? 0 : i;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
