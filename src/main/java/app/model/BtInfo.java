/*
 * Holds Bluetooth state and switch flags for a device and renders them for logs.
 */
package app.model;

public final class BtInfo {

    public int btState;
    public boolean btSwitchOpen;
    public boolean autoReconnect;
    public boolean multiMediaOpen;
    public boolean hasPairingInfo;

    @Override
    public final String toString() {
        // btState 1, 2 and 3 print as DISCONNECTED, CONNECTED and BROADCASTING; any other value
        // prints null. The embedded line breaks split the text over three lines.
        return "BTInfo(BT状态=" + (this.btState == 1? "DISCONNECTED" : (this.btState == 2? "CONNECTED" : (this.btState == 3? "BROADCASTING" : "null"))) + ",\n BT开关是否打开=" + this.btSwitchOpen + ", 是否自动回连=" + this.autoReconnect + ",\n多媒体是否打开=" + this.multiMediaOpen + ", 设备是否有配对信息=" + this.hasPairingInfo + ")";
    }


}
