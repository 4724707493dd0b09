/*
 * Container is one holder type whose kind field, fixed by each constructor, decides what its three
 * untyped slots (payload, count and source) hold. Each method casts those slots to the types it
 * expects, so a method works only on an instance built by the matching constructor. Examples:
 * append, putAll and parse treat payload as a flat key/value array; lookup walks a SparseArray
 * with count as a cursor; buildRequest, recordResponse and sendOptions build and track RTSP
 * requests with count as the sequence number; onConnectError counts BLE retries; seek scans a
 * transport stream buffer held in source. The methods never check kind; only toString reads it.
 */
package app.session;

import app.command.FlushTask;
import app.health.workout.TaskRunner;
import app.task.CursorController;
import android.bluetooth.BluetoothDevice;
import android.net.Uri;
import android.util.SparseArray;

import app.browse.BleClient;

import app.bluetooth.callback.CallbackDispatcher;

import com.evmero.protocol.util.ai.AiCropWatchFaceBitmap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import input.KeyEventResponder;

import rtsp.RequestBody;
import rtsp.RtspClient;
import rtsp.RtspResponse;
import rtsp.ResponseConverter;

import collect.ArrayUtils;
import collect.MessageParser;
import collect.Headers;
import collect.ErrorHolder;
import collect.Preconditions;
import collect.Message2;
import collect.KeySet;

import camera.PacketHeader;
import common.ParsableByteArray;
import common.TimestampAdjuster;

import connect.ConnectionListener;

import extractor.ExtractorInput;
import extractor.SeekResult;
import extractor.Seeker;

import parsing.ParserException;
import media.Format;

import app.protocol2.CommandBase;
import app.protocol2.ErrorInfo;

import player.PlayerContext;

import text.CharSplitter;
import text.EmptyHolder;
import text.PatternIterator;

import ts.TsUtil;

import util.DeviceUtil;

public final class Container implements Seeker, ConnectionListener {

    /**
     * Set once per constructor and read only by toString to choose a format.
     */
    public final int kind;

    public Object payload;

    /**
     * Its role depends on kind: entry count, lookup cursor, next request sequence number, retry
     * counter, or a value passed to findPcr.
     */
    public int count;

    public Object source;

    public Container(PlayerContext context) {
        this.kind = 3;
        KeyEventResponder responder = new KeyEventResponder(0);
        responder.buffer = new com.evmero.protocol.util.b_2(29);
        this.source = responder;
        this.payload = context;
        this.count = 1;
    }

    /**
     * The held error is checked before and after MessageParser.create, because create receives
     * this instance and the second check catches an error held in source by then.
     */
    public MessageParser parse(boolean checkErrors) {
        if (checkErrors) {
            ErrorHolder error = (ErrorHolder) this.source;
            if (error != null) {
                throw error.toException();
            }
        }
        MessageParser parser = MessageParser.create(this.count, (Object[]) this.payload, this);
        if (checkErrors) {
            ErrorHolder error = (ErrorHolder) this.source;
            if (error != null) {
                throw error.toException();
            }
        }
        return parser;
    }

    /**
     * The cursor persists in count, so nearby keys are found in few steps. Example: keys 10, 20,
     * 30 with the cursor at 2 and key 15: the first loop steps back to index 0, the second does
     * not advance, so key 10's value is returned. A key below the first key also returns index 0.
     */
    public Object lookup(int key) {
        SparseArray array = (SparseArray) payload;
        if (this.count == -1) {
            this.count = 0;
        }
        // Move the cursor back until its key is not past the requested one.
        while (true) {
            int cursor = this.count;
            if (cursor <= 0 || key >= array.keyAt(cursor)) {
                break;
            }
            this.count--;
        }
        // Then move it forward to the last entry whose key is not past the requested one.
        while (this.count < array.size() - 1 && key >= array.keyAt(this.count + 1)) {
            this.count++;
        }
        return array.valueAt(this.count);
    }

    /**
     * Pairs are stored flat: key at 2*i and value at 2*i+1, so size pairs need size*2 slots.
     */
    public Container(int size) {
        this.kind = 8;
        this.payload = new Object[size * 2];
        this.count = 0;
    }

    /**
     * count starts at Integer.MAX_VALUE and payload at EmptyHolder.EMPTY; split reads only source.
     */
    public Container(FlushTask task) {
        this.kind = 7;
        this.source = task;
        this.payload = EmptyHolder.EMPTY;
        this.count = Integer.MAX_VALUE;
    }

    /**
     * The shared slots are reused here for a format, a body length and an address string.
     */
    public Container(Format format, int bodyLength, String ip) {
        this.kind = 0;
        this.payload = format;
        this.count = bodyLength;
        this.source = ip;
    }

    /**
     * count++ takes the current sequence number and then advances it, so each call gets a new one.
     * Authorization is added only when the client has authInfo. The caller's headers are added
     * after it.
     */
    public RtspResponse buildRequest(int code, String rtspMethod, Map map, Uri uri) {
        RtspClient client = (RtspClient) this.source;
        CursorController controller = new CursorController(client.userAgent, this.count++, rtspMethod);
        if (client.authInfo != null) {
            // getClass throws NullPointerException if credentials are null, before authorize is
            // called.
            client.credentials.getClass();
            try {
                String authHeader = client.authInfo.authorize(client.credentials, uri, ResponseConverter.methodName(code));
                controller.addHeader("Authorization", authHeader);
            } catch (ParserException e) {
                // The parse failure is reported to the client rather than thrown, and the request
                // is still built without an Authorization header.
                RtspClient.reportError(client, new androidx.datastore.preferences.protobuf.m_2(e));
            }
        }
        Iterator iter =
             map.entrySet().iterator();
        while (iter.hasNext()) {
            Object entry = iter.next();
            java.util.Map.Entry mapEntry = (java.util.Map.Entry) entry;
            controller.addHeader((String)mapEntry.getKey(), (String)mapEntry.getValue());
        }
        return new RtspResponse(uri, code, new RequestBody(controller), "");
    }

    /**
     * Room for count+1 pairs is needed. Example: count 3 with 6 slots needs 8, so the array grows
     * to ArrayUtils.growLength(6, 8). The pair is checked before it is written.
     */
    public void append(Object obj, Object color) {
        int oldLen = (count + 1) * 2;
        Object[] optionsList = (Object[]) payload;
        if (oldLen > optionsList.length) {
            payload = Arrays.copyOf(optionsList, ArrayUtils.growLength(optionsList.length, oldLen));
        }
        Preconditions.checkPair(obj, color);
        Object colors[] = (Object[]) payload;
        int pos = count;
        int i = pos * 2;
        colors[i] = obj;
        colors[i + 1] = color;
        count = pos + 1;
    }

    @Override
    public void onConnectError(BluetoothDevice device, CommandBase command) {
        // Status 3 is retried after 500 ms while the incremented count stays below 3. That gives
        // two retries; the third failure falls through. Any other status is forwarded at once.
        if (3 == command.status) {
            int i = this.count + 1;
            this.count = i;
            if (i < 3) {
                TaskRunner retryTask = new TaskRunner(this, device, command, this, 6);
                ((BleClient) source).handler.postDelayed(retryTask, 500L);
                return;
            }
        }
        // The reset lets the next connection attempt start with a fresh retry budget.
        this.count = 0;
        ConnectionListener listener = (ConnectionListener) payload;
        if (listener != null) {
             listener.onConnectError(device, command);
        }
    }

    public void putAll(Set set) {
        Object array[];
        if (set != null) {
            // Growing once for the whole set keeps append from regrowing for each entry.
            int oldLen = (count + set.size()) * 2;
            array = (Object[]) payload;
            if (oldLen > array.length) {
                payload = Arrays.copyOf(array, ArrayUtils.growLength(array.length, oldLen));
            }
        }
        java.util.Map.Entry entry;
        // append runs in the update clause, so each entry is read in the body and then appended.
        for(Iterator iterator = set.iterator();
                iterator.hasNext();
                append(entry.getKey(), entry.getValue()))
        {
            entry = (java.util.Map.Entry)iterator.next();
        }
    }

    /**
     * Re-sends the last recorded request with its other headers copied. requireValue rejects a
     * header with no value.
     */
    public void sendOptions() {
        ((RtspResponse) payload).getClass();
        Headers headers = ((RtspResponse) payload).headers.headers;
        Map sceneWithOptions = new HashMap();
        KeySet keySet = (KeySet) headers.map.keySet();
        Iterator iter = keySet.iterator();
        while (iter.hasNext()) {
            Object obj = iter.next();
            String item = (String)obj;
            // buildRequest gives the controller the client's user agent, a new sequence number and
            // the session id, and adds Authorization itself, so the old values are not copied.
            if (!item.equals("CSeq") && !item.equals("User-Agent") && !item.equals("Session") && !item.equals("Authorization"))
            {
                sceneWithOptions.put(item, (String) Preconditions.requireValue(headers.get(item)));
            }
        }
        RtspResponse response = (RtspResponse) payload;
        Map map = sceneWithOptions;
        RtspResponse newResponse = buildRequest(response.method, ((RtspClient)source).sessionId, map, response.uri);
        // recordResponse stores the new request in payload, so a later call repeats this one.
        recordResponse(newResponse);
    }

    public void recordResponse(RtspResponse response) {
        String cSeq = response.headers.get("CSeq");
        Objects.requireNonNull(cSeq);
        // A missing CSeq throws NullPointerException; a non-numeric one throws
        // NumberFormatException.
        int sequenceNumber = Integer.parseInt(cSeq);
        RtspClient rtspClient = (RtspClient) source;
        SparseArray requests = rtspClient.pendingRequests;
        // A sequence number that already has a pending request fails the state check.
        DeviceUtil.checkState(requests.get(sequenceNumber) == null);
        requests.append(sequenceNumber, response);
        Message2 message = ResponseConverter.convert(response);
        rtspClient.messageChannel.send(message);
        // Kept so sendOptions can rebuild this request later.
        payload = response;
    }

    @Override
    public void onDisconnected(BluetoothDevice device, ErrorInfo bleError) {
        // Resets the retry counter used by onConnectError.
        count = 0;
        ConnectionListener listener = (ConnectionListener) payload;
        if (listener != null) {
             listener.onDisconnected(device, bleError);
        }
    }

    public List split(CharSequence str) {
        Objects.requireNonNull(str);
        // The splitter comes from the FlushTask in source, so this works only on a kind 7
        // instance.
        CharSplitter splitter = (CharSplitter) ((FlushTask) source).target;
        PatternIterator iter = new PatternIterator(this, str, splitter);
        ArrayList list = new ArrayList();
        while (iter.hasNext()) {
            Object object = iter.next();
            list.add((String)object);
        }
        return Collections.unmodifiableList(list);
    }

    @Override
    public SeekResult seek(ExtractorInput extractorInput, long timeUs) {
        long seekStartPosition = extractorInput.getPosition();
        // Reads at most 112800 bytes, which is 600 packets of 188 bytes, or less near the end of
        // input.
        int bytesToSearch = (int) Math.min(112800L, extractorInput.getLength() - seekStartPosition);
        ParsableByteArray data = (ParsableByteArray) source;
        data.reserve(bytesToSearch);
        extractorInput.readFully(0, data.data, bytesToSearch);
        int searchEndIndex = data.limit;
        // This value marks "no PCR" from findPcr and "no earlier PCR yet" in previousPcrTimeUs.
        long pcrValue = -9223372036854775807L;
        long tsPosition = -1;
        long previousPcrTimeUs = -9223372036854775807L;
        long previousTsPosition = -1;
        // Result types: 0 = position found, -1 = target lies before this range, -2 = target lies after it.
        while (true) {
            int bytesLeft = data.bytesLeft();
            if (bytesLeft >= 188) {
                byte[] bytes = data.data;
                int searchStartIndex = data.position;
                // Find the next sync byte (0x47) starting from the current position.
                int syncBytePosition = searchStartIndex;
                while (syncBytePosition < searchEndIndex && bytes[syncBytePosition] != 71) {
                    syncBytePosition++;
                }
                int endOfPacket = syncBytePosition + 188;
                // A partial packet at the end of the buffer stops the scan.
                if (endOfPacket > searchEndIndex) {
                    break;
                }
                // count, set by the kind 4 constructor, is passed to findPcr.
                long position = TsUtil.findPcr(data, syncBytePosition, count);
                if (position != pcrValue) {
                    long pcrTimeUs = ((TimestampAdjuster) payload).adjust(position);
                    if (pcrTimeUs <= timeUs) {
                        // A PCR up to 100000 µs before the target is close enough. Example: target
                        // 5000000 and PCR 4950000 gives 5050000 > 5000000, so that packet's
                        // position is returned.
                        if (100000 + pcrTimeUs > timeUs) {
                            return new SeekResult(0, -9223372036854775807L, seekStartPosition + syncBytePosition);
                        }
                        // Example: PCR 4800000 is remembered. If the next PCR is 5200000, the
                        // branch below returns the 4800000 packet.
                        previousPcrTimeUs = pcrTimeUs;
                        previousTsPosition = syncBytePosition;
                    } else {
                        if (previousPcrTimeUs == pcrValue) {
                            return new SeekResult(-1, pcrTimeUs, seekStartPosition);
                        } else {
                            return new SeekResult(0, -9223372036854775807L, seekStartPosition + previousTsPosition);
                        }
                    }
                }
                // The next sync search starts after this packet, and tsPosition records that end
                // offset.
                data.setPosition(endOfPacket);
                tsPosition = endOfPacket;
            } else {
                break;
            }
        }
        // Every PCR seen was before the target, so the caller is told to search later, from the
        // end of the last full packet scanned.
        if (previousPcrTimeUs != pcrValue) {
            return new SeekResult(-2, previousPcrTimeUs, seekStartPosition + tsPosition);
        } else {
            return SeekResult.NO_RESULT;
        }
    }

    @Override
    public String toString() {
        // Only kinds 1, 9 and 12 get formatted text; every other kind uses Object's default.
        switch (this.kind) {
            case 1:
                return "EcgWaveformsInfo(waveCount=" + count + ", waveTypeArr=" + payload + ", wavePositionArr=" + source + ")";
            case 9:
                return "ErrorInfo{code=" + this.count + ", message='" + ((String) source) + "', device=" + ((BluetoothDevice) payload) + "}";
            case 12:
                return "EqPresetInfo{number=" + this.count + ", eqInfos=" + ((ArrayList) payload) + ", freqs=" + Arrays.toString((int[]) source) + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public void writePacketHeader() {
        ParsableByteArray data = (ParsableByteArray) source;
        byte[] header = PacketHeader.headerBytes;
        // Throws NullPointerException when source holds no buffer, as on instances not built by
        // the kind 4 constructor.
        Objects.requireNonNull(data);
        data.writeBytes(header.length, header);
    }

    public Container(com.evmero.protocol.AiDialCropListener listener, AiCropWatchFaceBitmap bitmap) {
        this.kind = 2;
        this.source = listener;
        this.payload = bitmap;
        this.count = -1;
    }

    /**
     * payload is left null, so toString prints device=null.
     */
    public Container(int count, String source) {
        this.kind = 9;
        this.count = count;
        this.source = source;
    }

    /**
     * count starts at 0 as the retry counter for onConnectError.
     */
    public Container(BleClient client, ConnectionListener listener) {
        this.kind = 11;
        this.source = client;
        this.payload = listener;
        this.count = 0;
    }

    public Container(int errorLength, RequestBody body, String message) {
        this.kind = 6;
        this.count = errorLength;
        this.payload = body;
        this.source = message;
    }

    /**
     * count -1 marks an unset cursor, which lookup resets to 0.
     */
    public Container(CallbackDispatcher callbackDispatcher) {
        this.kind = 10;
        this.payload = new SparseArray();
        this.source = callbackDispatcher;
        this.count = -1;
    }

    /**
     * The new buffer in source is what seek fills and writePacketHeader writes into.
     */
    public Container(int count, TimestampAdjuster timestampAdjuster) {
        this.kind = 4;
        this.count = count;
        this.payload = timestampAdjuster;
        this.source = new ParsableByteArray();
    }

    /**
     * Only kind is set; the slots stay null and count stays 0.
     */
    public Container(byte b, int kind) {
        this.kind = kind;
    }

    /**
     * count stays 0, so the first buildRequest uses sequence number 0.
     */
    public Container(RtspClient rtspClient) {
        this.kind = 5;
        this.source = rtspClient;
    }
}
