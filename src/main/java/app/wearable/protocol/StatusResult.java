/*
 * Forwards three values unchanged to CommandBase, adding nothing.
 */
package app.wearable.protocol;

import app.protocol2.CommandBase;

public final class StatusResult extends CommandBase
{

    public StatusResult(int i, int j, String s)
    {
        super(i, j, s);
    }
}
