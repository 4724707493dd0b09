/*
 * Routes incoming device packets and outgoing requests according to an integer mode fixed at
 * construction, and falls back to ProtocolOperator behaviour where a mode has no path of its own.
 * handler dispatches on the first byte, then on sub-command and control bytes, and buffers some
 * packets in packets or in the secondary parser's chunk list until a later control byte assembles
 * them. In their own mode, the outgoing overrides call the superclass with a null listener, then
 * either build and send a 20-byte packet or forward to delegate or secondary. delegate and
 * secondary are cast without checks, so they must hold the types that the current mode expects.
 */
package ble.command2;

import health.TriggerMode;

import com.evmero.protocol.ProtocolOperator;
import com.evmero.protocol.util.PacketUtil;
import com.evmero.protocol.util.b_2;

import app.device.SegmentParser;
import app.device.ResponsePacketHandler;
import app.device.SwitchMapHolder;

import java.util.ArrayList;
import java.util.Arrays;

import listener.IndexedCommandListener;
import listener.TimeCommandListener;

import readlistener.SegmentReadListener;
import readlistener.ToggleListener;

import app.model.EcgDetectResult;
import app.model.TimeData;
import app.media.dispatch.DeviceAddress;
import app.response.Options;

/**
 * Command handler whose packet handling and requests depend on the mode given at construction.
 */
public final class CommandHandler extends ProtocolOperator {

    /**
     * handler treats every non-zero value alike, while the TriggerMode and indexed overrides test
     * for 1 and the others test for 0, so a mode such as 2 takes handler's non-zero path but the
     * superclass path in every override.
     */
    public final int mode;

    /**
     * Cast to ResponsePacketHandler on the mode-1 and non-zero handler paths and to
     * DataFrameParser on the mode-0 paths.
     */
    public ProtocolOperator delegate;
    /**
     * Cast to SegmentParser in non-zero-mode handler and to SecondaryCommandHandler in mode 0.
     */
    public ProtocolOperator secondary;
    /**
     * handler uses this list directly for -106 packets, so it must be assigned before such a
     * packet arrives.
     */
    public ArrayList packets;

    public CommandHandler(int mode) {
        super();
        this.mode = mode;
    }

    /**
     * Lays out a 20-byte time packet: the -106 marker, the command flag, the year little-endian in
     * bytes 2-3, then month, day, hour, minute and second one byte each, with bytes 9-19 left
     * zero; year 2024 (0x07E8) gives byte 2 = -24 (0xE8) and byte 3 = 7.
     */
    public byte[] buildPacket(byte cmdFlag, TimeData data) {
        byte[] pkt = new byte[20];
        pkt[0] = -106;
        pkt[1] = cmdFlag;
        // The short cast keeps only the low 16 bits of the year, and those are the two bytes
        // written.
        short year = (short) data.year;
        pkt[2] = (byte) (year & 255);
        pkt[3] = (byte) (year >> 8);
        pkt[4] = (byte) (((short) data.month) & 255);
        pkt[5] = (byte) (((short) data.day) & 255);
        pkt[6] = (byte) (((short) data.hour) & 255);
        pkt[7] = (byte) (((short) data.minute) & 255);
        pkt[8] = (byte) (((short) data.second) & 255);
        return pkt;
    }

    /**
     * Reads data[1] and, on the buffering paths, data[2] without a length check, so those packets
     * must have at least three bytes.
     */
    public final void handler(byte[] data) {
        if (this.mode != 0) {
            if (data[0] == -106) {
                ArrayList list = this.packets;
                byte sub = data[1];
                byte controlByte = data[2];
                PacketUtil.toHex(data);
                // Control byte 1 discards buffered packets to start a new transfer, 2 appends the
                // packet, and 3 passes the buffered list to b_2.
                if (controlByte == 1) {
                    list.clear();
                } else if (controlByte != 2) {
                    if (controlByte == 3) {
                        new b_2(list);
                        if (sub == 2) {
                            throw null;
                        }
                        if (sub == 3) {
                            throw null;
                        }
                    } else if (controlByte == 4) {
                        throw null;
                    }
                } else {
                    list.add(data);
                }
            } else if (data[0] == -105) {
                byte sub2 = data[1];
                if (sub2 == 2) {
                    ((ResponsePacketHandler) this.delegate).handler(data);
                } else if (sub2 == 3) {
                    // Sub-command 3 reassembles a message in the secondary parser's chunk list:
                    // control 0 clears it, 1 appends the packet, and 2 flattens and parses the
                    // chunks.
                    SegmentParser sp = (SegmentParser) this.secondary;
                    ArrayList chunks = sp.chunks;
                    PacketUtil.toHex(data);
                    byte ctrl = data[2];
                    if (ctrl == 0) {
                        chunks.clear();
                    } else if (ctrl != 1) {
                        if (ctrl == 2) {
                            byte[] flat;
                            // With no chunks buffered, parse receives a zero-length array.
                            if (chunks.isEmpty()) {
                                flat = new byte[0];
                            } else {
                                // Each chunk gives its bytes from index 5 onward to a 15-byte
                                // slot, which fits 20-byte chunks; with three chunks the array is
                                // 45 bytes and the second chunk's byte 5 lands at index 15.
                                // Shorter chunks leave zeros in their slot.
                                flat = new byte[chunks.size() * 15];
                                for (int idx = 0; idx < chunks.size(); idx++) {
                                    byte[] chunk = (byte[]) chunks.get(idx);
                                    for (int j = 5; j < chunk.length; j++) {
                                        flat[(idx * 15) + j - 5] = chunk[j];
                                    }
                                }
                            }
                            PacketUtil.toHex(flat);
                            // A parse failure is printed and swallowed, so total is still
                            // incremented after it.
                            try {
                                EcgDetectResult ecg = sp.parse(flat);
                                sp.records.add(ecg);
                                ecg.toString();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            sp.total++;
                            throw null;
                        }
                    } else {
                        chunks.add(data);
                    }
                }
            }
        } else {
            // Mode 0 buffers -106 packets the same way, forwards -105 sub-command 5 to the
            // DataFrameParser delegate, and for -109 sub-command 8 only requires a non-null
            // secondary and formats the packet.
            if (data[0] == -106) {
                ArrayList list = this.packets;
                byte sub = data[1];
                byte controlByte = data[2];
                PacketUtil.toHex(data);
                if (controlByte == 1) {
                    list.clear();
                } else if (controlByte != 2) {
                    if (controlByte == 3) {
                        new b_2(list);
                        throw null;
                    } else if (controlByte == 4) {
                        throw null;
                    }
                } else {
                    list.add(data);
                }
            } else if (data[0] == -105) {
                byte sub = data[1];
                if (sub == 5) {
                    ((DataFrameParser) this.delegate).handler(data);
                }
            } else if (data[0] == -109) {
                byte sub = data[1];
                if (sub == 8) {
                    ((SecondaryCommandHandler) this.secondary).getClass();
                    PacketUtil.toHexOrEmpty(data);
                }
            }
        }
    }

    // ---- Overrides ----

    @Override
    public void vp_a(DeviceAddress address, String id, Options opts, TimeData time, TimeCommandListener obj) {
        // In mode 0 the superclass gets a null listener and the time packet is sent with command
        // flag 5, the same bytes buildPacket(5, time) would produce.
        if (this.mode != 0) {
            super.vp_a(address, id, opts, time, obj);
        } else {
            super.vp_a(address, id, opts, time, (TimeCommandListener) null);
            byte[] payload = new byte[20];
            payload[0] = -106;
            payload[1] = 5;
            short year = (short) time.year;
            payload[2] = (byte) (year & 255);
            payload[3] = (byte) (year >> 8);
            payload[4] = (byte) (((short) time.month) & 255);
            payload[5] = (byte) (((short) time.day) & 255);
            payload[6] = (byte) (((short) time.hour) & 255);
            payload[7] = (byte) (((short) time.minute) & 255);
            payload[8] = (byte) (((short) time.second) & 255);
            super.send(payload, address, id, opts);
        }
    }

    @Override
    public void vp_br(DeviceAddress address, String id, Options opts) {
        // Both branches call the superclass; mode 0 also forwards the same request to the
        // secondary handler.
        if (this.mode != 0) {
            super.vp_br(address, id, opts);
        } else {
            super.vp_br(address, id, opts);
            ((SecondaryCommandHandler) this.secondary).vp_br(address, id, opts);
        }
    }

    @Override
    public void vp_a(DeviceAddress address, String id, Options opts, TimeData time, TriggerMode mode, TimeCommandListener obj) {
        // Only mode 1 turns the trigger mode into its own packet; every other mode keeps the
        // superclass behaviour with the caller's listener.
        if (this.mode != 1) {
            super.vp_a(address, id, opts, time, mode, obj);
            return;
        }
        super.vp_a(address, id, opts, time, mode, null);
        byte[] pkt = null;
        // The switch map sends TriggerMode ordinals to cases 1-3, which choose command flags 1, 3
        // and 2, so the second and third cases swap their numbers.
        switch (SwitchMapHolder.$SwitchMap$health$TriggerMode[mode.ordinal()]) {
            case 1:
                pkt = buildPacket((byte) 1, time);
                break;
            case 2:
                pkt = buildPacket((byte) 3, time);
                break;
            case 3:
                pkt = buildPacket((byte) 2, time);
                break;
        }
        super.send(pkt, address, id, opts);
    }

    @Override
    public void vp_a(DeviceAddress address, String id, Options opts, int[] indices, SegmentReadListener obj) {
        if (this.mode != 0) {
            super.vp_a(address, id, opts, indices, obj);
            return;
        }
        // Mode 0 sets up the DataFrameParser delegate for a segment read, with its mode at 3 and
        // its cursor at 0, and then requests the first index.
        super.vp_a(address, id, opts, indices, null);
        DataFrameParser parser = (DataFrameParser) this.delegate;
        parser.address = address;
        parser.mac = id;
        parser.connection = opts;
        parser.segmentIds = indices;
        parser.mode = 3;
        parser.segmentIndex = 0;
        Arrays.toString(indices);
        int[] segments = parser.segmentIds;
        // An empty or null index list, or a single index of 0 or 65535, stops with an exception
        // before any request is sent.
        if (segments == null || segments.length == 0) {
            throw null;
        }
        if (segments.length == 1) {
            int v = segments[0];
            if (v == 65535 || v == 0) {
                throw null;
            }
        }
        // segmentCount records how many indices were asked for; only the request for the first
        // index is issued here.
        parser.segmentCount = segments.length;
        parser.sendFrameRequest(indices[0]);
    }

    @Override
    public void vp_a(DeviceAddress address, String id, Options opts, int[] indices, boolean flag, IndexedCommandListener obj) {
        // Only mode 1 sends indexed requests through the superclass and then to the
        // ResponsePacketHandler delegate, both with null listeners.
        if (this.mode != 1) {
            super.vp_a(address, id, opts, indices, flag, obj);
        } else {
            super.vp_a(address, id, opts, indices, flag, null);
            ((ResponsePacketHandler) this.delegate).vp_a(address, id, opts, indices, flag, null);
        }
    }

    @Override
    public void vp_a(byte[] data) {
        // Mode 0 passes the same raw bytes to both the superclass and the secondary handler.
        if (this.mode != 0) {
            super.vp_a(data);
        } else {
            super.vp_a(data);
            ((SecondaryCommandHandler) this.secondary).vp_a(data);
        }
    }

    @Override
    public void vp_a(DeviceAddress address, String id, Options opts, boolean flag, ToggleListener obj, boolean arg) {
        // In mode 0 the toggle request goes to the superclass and the secondary handler, each with
        // a null listener, so obj goes unused.
        if (this.mode != 0) {
            super.vp_a(address, id, opts, flag, obj, arg);
        } else {
            super.vp_a(address, id, opts, flag, (ToggleListener) null, arg);
            ((SecondaryCommandHandler) this.secondary).vp_a(address, id, opts, flag, (ToggleListener) null, arg);
        }
    }
}
