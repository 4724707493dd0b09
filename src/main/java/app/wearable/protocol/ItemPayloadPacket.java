/*
 * Sends opcode 2 followed by bytes that DeviceUtil.decode derives from the item list, and keeps
 * the list as well.
 */
package app.wearable.protocol;

import java.util.ArrayList;

import helper.DeviceUtil;

    public final class ItemPayloadPacket extends BasePacket
{

    public final ArrayList items;

    public ItemPayloadPacket(ArrayList list)
    {
        super((byte)2, DeviceUtil.decode(list));
        items = list;
    }
}
