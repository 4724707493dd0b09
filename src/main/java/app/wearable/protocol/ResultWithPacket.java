/*
 * Wraps a packet as the command of a CommandBase built with 160 and this class's simple name.
 */
package app.wearable.protocol;

import app.protocol2.CommandBase;

public final class ResultWithPacket extends CommandBase
{

    public ResultWithPacket(int i, IntHeaderPacket packet)
    {
        super(160, i, ResultWithPacket.class.getSimpleName());
        command = packet;
    }
}
