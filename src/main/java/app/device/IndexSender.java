/*
 * Sends index request packets to a device. startRequest stores the connection, address, callback
 * and index array, clears the pending list and sends the first index through sendRequest.
 * sendRequest builds a 20-byte packet and hands it to ProtocolOperator.send with the stored
 * connection details.
 */
package app.device;

import app.media.dispatch.DeviceAddress;
import app.response.Options;
import com.evmero.protocol.ProtocolOperator;
import com.evmero.protocol.util.PacketUtil;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Requests stored records from the device by index, starting with the first index given.
 */
public final class IndexSender extends ProtocolOperator{
    public final ArrayList pending = new ArrayList();
    public final ArrayList received = new ArrayList();

    public int[] indexes = new int[0];
    public int index;
    public int count;
    public Options callback;
    public DeviceAddress connection;
    public String address;


    public final void startRequest(DeviceAddress device, String mac, Options options, int[] indexArray){
        this.connection = device;
        this.address = mac;
        this.callback = options;
        this.indexes = indexArray;
        String format = Arrays.toString(indexArray);
        format.getClass();
        // With an empty array only the four stored inputs change; index, count and pending keep
        // their old values and nothing is sent.
        if (this.indexes.length == 0){
            return;
        } else {
            this.index = 0;
            this.count = this.indexes.length;
            ArrayList pending = this.pending;
            if (!pending.isEmpty()){
                pending.clear();
            }
            int firstIndex = indexArray[0];
            this.sendRequest(firstIndex);
        }
    }

    public final void sendRequest(int idx){
        // Header 0x93 0x06 0x01, then the index as two little-endian bytes.
        byte[] data = new byte[20];
        data[0] = -109;
        data[1] = 6;
        data[2] = 1;
        // The cast keeps the low 16 bits. So 300 goes out as 44 then 1, and 70000 wraps to 4464
        // and goes out as 112 then 17; bytes 5 to 19 stay zero.
        short validIdx = (short)idx;
        data[3] = (byte)(validIdx & 255);
        data[4] = (byte)(validIdx >> 8);
        PacketUtil.toHex(data);
        super.send(data, this.connection, this.address, this.callback);
    }
}
