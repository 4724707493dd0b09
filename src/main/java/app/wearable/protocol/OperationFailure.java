/*
 * Forwards a code, a text and a parameter unchanged to WriteCommand, adding nothing.
 */
package app.wearable.protocol;

import app.protocol.BaseParameter;
import app.protocol2.WriteCommand;

public final class OperationFailure extends WriteCommand
{

    public OperationFailure(int i, String s, BaseParameter baseparam)
    {
        super(i, s, baseparam);
    }
}
