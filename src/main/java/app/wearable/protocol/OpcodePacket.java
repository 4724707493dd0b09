/*
 * Passes an integer straight to BaseParameter and adds no fields.
 */
package app.wearable.protocol;

import app.protocol.BaseParameter;

public class OpcodePacket extends BaseParameter
{

    public OpcodePacket(int i)
    {
        super(i);
    }
}
