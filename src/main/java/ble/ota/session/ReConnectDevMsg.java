/*
 * Describes a device to reconnect to, identified by its reconnect way and address.
 */
package ble.ota.session;

import java.util.Objects;

import androidx.annotation.NonNull;

/**
 * 回连的设备信息
 */
public final class ReConnectDevMsg {

    /**
     * 回连方式
     */
    public int way;

    /**
     * 要回连的设备地址
     */
    public final String address;

    /**
     * 是否使用广播
     */
    public final boolean useAdv;

    /**
     * 要回连的设备状态信息
     */
    public int state;

    public ReConnectDevMsg(int way, String address, boolean useAdv) {
        this.way = way;
        this.address = address;
        this.useAdv = useAdv;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || ReConnectDevMsg.class != obj.getClass())
            return false;
        ReConnectDevMsg msg = (ReConnectDevMsg) obj;
        // useAdv and state are left out, so two messages with the same way and address are equal
        // even if their states differ; hashCode uses the same two fields to stay consistent.
        return way == msg.way && Objects.equals(address, msg.address);
    }

    @Override
    public int hashCode() {
        // way is not final, so changing it after the object goes into a hash-based collection
        // changes its hash code.
        return Objects.hash(way, address);
    }

    @NonNull
    @Override
    public String toString() {
        return "ReConnectDevMsg{" +
                "way=" + way +
                ", address='" + address + '\'' +
                ", isUseADV=" + useAdv +
                ", state=" + state +
                '}';
    }
}
