/*
 * A CommandBase built with the fixed code 51, the given service code and its own simple class
 * name, holding a SettingPacket as its command.
 */
package net.renvatec;

import app.protocol2.CommandBase;

public final class ResponseEnvelope extends CommandBase {
    public ResponseEnvelope(final int serviceCode, final SettingPacket command) {
        super(51, serviceCode, ResponseEnvelope.class.getSimpleName());
        this.command = command;
    }
}
