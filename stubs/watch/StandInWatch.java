package watch;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A device stand-in: the watch the watch SDK talks to, as plain logic. It answers each request
 * packet written to it with the packets it notifies back, in the layouts the SDK's parsers read
 * (notes: DeviceInfoHandler, DeviceMessageHandler, SportSyncTask, HeartRateSyncer, util.d_2,
 * ManualDataOperator), from a spec (see README, "Stand-in watch"):
 * <ul>
 * <li>0xA1 password check: with the right PIN it first pushes its feature packets (0xA7, numbered
 * 1 to 3 in byte 19), then the 0xA1 reply with status 1 (accepted); with another PIN only the
 * reply, status 0;</li>
 * <li>0xD1 or 0xDF history request for a day: that day's records in the layout of its origin
 * protocol version (0xDF for 3 and 5), ended as the layout says;</li>
 * <li>0xE0 manual history request for a type: its records of that type from the asked time on,
 * or a failure status when the spec says so.</li>
 * </ul>
 */
public final class StandInWatch {
    public final JSONObject spec;
    public final String pin;

    public StandInWatch(JSONObject spec) {
        this.spec = spec;
        this.pin = spec.optString("pin", "0000");
    }

    /**
     * The packets the watch notifies after request was written to it, in order.
     */
    public List<byte[]> answer(byte[] request) {
        List<byte[]> replies = new ArrayList<>();
        int command = request[0] & 0xFF;
        if (command == 0xA1 && request[3] == 0) {
            boolean accepted = (request[1] & 0xFF | (request[2] & 0xFF) << 8) == Integer.parseInt(pin);
            if (accepted) {
                replies.add(feature(1, 1, spec.optInt("bloodPressureTag", 1)));
                byte[] second = feature(2, 2, spec.optInt("days", 3));
                second[10] = (byte) spec.optInt("originProtocolVersion", 0);
                replies.add(second);
                replies.add(feature(3, 15, spec.optInt("glucoseTag", 0)));
            }
            byte[] reply = packet(0xA1);
            reply[1] = request[1];
            reply[2] = request[2];
            reply[3] = (byte) (accepted ? 1 : 0);
            reply[5] = 42;
            reply[6] = 1;
            reply[7] = 2;
            reply[8] = 3;
            reply[11] = 2;
            replies.add(reply);
        } else if (spec.optBoolean("silent")) {
            return replies;
        } else if (command == 0xD1) {
            day(request[3], replies);
        } else if (command == 0xDF) {
            originDay(request[3], replies);
        } else if (command == 0xE0) {
            manual(request, replies);
        }
        return replies;
    }

    static byte[] packet(int command) {
        byte[] packet = new byte[20];
        packet[0] = (byte) command;
        return packet;
    }

    /** Feature packet number with value at index. */
    static byte[] feature(int number, int index, int value) {
        byte[] packet = packet(0xA7);
        packet[index] = (byte) value;
        packet[19] = (byte) number;
        return packet;
    }

    /** The spec's origin records of day offset day. */
    List<JSONObject> records(int day) {
        List<JSONObject> found = new ArrayList<>();
        JSONArray all = spec.optJSONArray("records");
        for (int i = 0; all != null && i < all.length(); i++) {
            if (all.optJSONObject(i).optInt("day") == day) {
                found.add(all.optJSONObject(i));
            }
        }
        return found;
    }

    static int hour(JSONObject record) {
        return Integer.parseInt(record.optString("time", "00:00").substring(0, 2));
    }

    static int minute(JSONObject record) {
        return Integer.parseInt(record.optString("time", "00:00").substring(3, 5));
    }

    /** One day of the 0xD1 history; an empty day is one packet with number and count 0. */
    void day(int day, List<byte[]> replies) {
        List<JSONObject> found = records(day);
        if (found.isEmpty()) {
            byte[] empty = packet(0xD1);
            empty[5] = (byte) day;
            replies.add(empty);
        }
        for (int i = 0; i < found.size(); i++) {
            JSONObject record = found.get(i);
            byte[] packet = packet(0xD1);
            packet[1] = (byte) (i + 1);
            packet[3] = (byte) found.size();
            packet[5] = (byte) day;
            packet[7] = (byte) LocalDate.now().minusDays(day).getDayOfMonth();
            packet[8] = (byte) hour(record);
            packet[9] = (byte) minute(record);
            packet[14] = (byte) record.optInt("heartRate");
            packet[15] = (byte) record.optInt("diastolic");
            packet[16] = (byte) record.optInt("systolic");
            replies.add(packet);
        }
    }

    /** One day of the 0xDF history: header, one packet a record, end. */
    void originDay(int day, List<byte[]> replies) {
        List<JSONObject> found = records(day);
        byte[] header = packet(0xDF);
        header[4] = (byte) found.size();
        header[7] = (byte) day;
        replies.add(header);
        for (int i = 0; i < found.size(); i++) {
            JSONObject record = found.get(i);
            byte[] packet = packet(0xDF);
            packet[1] = (byte) (i + 1);
            packet[3] = 1;
            packet[4] = (byte) hour(record);
            packet[5] = (byte) minute(record);
            packet[6] = (byte) record.optInt("heartRate");
            packet[7] = (byte) record.optInt("systolic");
            packet[8] = (byte) record.optInt("diastolic");
            int glucose = (int) Math.round(record.optDouble("glucose", 0) * 100);
            packet[9] = (byte) glucose;
            packet[10] = (byte) (glucose >> 8);
            packet[11] = 1;
            replies.add(packet);
        }
        byte[] end = packet(0xDF);
        end[1] = -1;
        end[2] = -1;
        end[7] = (byte) day;
        replies.add(end);
    }

    /** The manual records of the requested type taken from the requested time on. */
    void manual(byte[] request, List<byte[]> replies) {
        int type = request[1] & 0xFF;
        long since = (request[2] & 0xFFL) | (request[3] & 0xFFL) << 8 | (request[4] & 0xFFL) << 16 | (request[5] & 0xFFL) << 24;
        if (spec.optBoolean("manualFails")) {
            byte[] failure = packet(0xE0);
            failure[1] = (byte) type;
            failure[2] = 1;
            replies.add(failure);
            return;
        }
        JSONArray all = spec.optJSONArray(type == 0 ? "manualPressure" : "manualGlucose");
        List<JSONObject> found = new ArrayList<>();
        for (int i = 0; all != null && i < all.length(); i++) {
            if (all.optJSONObject(i).optLong("at") >= since) {
                found.add(all.optJSONObject(i));
            }
        }
        if (found.isEmpty()) {
            byte[] none = packet(0xE0);
            none[1] = (byte) type;
            replies.add(none);
        }
        for (int i = 0; i < found.size(); i++) {
            JSONObject record = found.get(i);
            byte[] packet = packet(0xE0);
            packet[1] = (byte) type;
            packet[3] = (byte) (i + 1);
            packet[5] = (byte) found.size();
            long at = record.optLong("at");
            for (int b = 0; b < 4; b++) {
                packet[7 + b] = (byte) (at >> (8 * b));
            }
            if (type == 0) {
                packet[11] = (byte) record.optInt("systolic");
                packet[12] = (byte) record.optInt("diastolic");
                packet[13] = (byte) record.optInt("heartRate");
            } else {
                int value = (int) Math.round(record.optDouble("value") * 100);
                packet[11] = (byte) value;
                packet[12] = (byte) (value >> 8);
            }
            replies.add(packet);
        }
    }
}
