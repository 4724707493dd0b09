package app.wearable.protocol;

import java.util.ArrayList;

import device.DeviceUtil;

    public final class ItemPayloadPacket extends BasePacket
{

    public final ArrayList items;

    public ItemPayloadPacket(ArrayList list)
    {
        // Opcode is always 2; the list is encoded once here, and items keeps that same list.
        super((byte)2, DeviceUtil.encode(list));
        items = list;
    }
}
