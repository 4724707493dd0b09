/*
 * Forwards a code, a text and a parameter unchanged to ReadCommand, adding nothing.
 */
package app.wearable.protocol;

import app.protocol.BaseParameter;
import app.protocol2.ReadCommand;

public final class FailureResult extends ReadCommand
{

    public FailureResult(int i, String s, BaseParameter baseparam)
    {
        super(i, s, baseparam);
    }
}
