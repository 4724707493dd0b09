/*
 * Keeps a caller-supplied list alongside a base built with the value 3.
 */
package app.wearable.protocol;

import java.util.ArrayList;

public final class ItemListPacket extends OpcodePacket
{

    public final ArrayList items;

    public ItemListPacket(ArrayList list)
    {
        super(3);
        items = list;
    }
}
