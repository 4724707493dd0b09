/*
 * Builds a fixed command from 214 and 3, tagged with its class name.
 */
package app.protocol3;

import app.protocol2.GenericCommand;

public final class StatusQueryPacket extends GenericCommand {

    public StatusQueryPacket() {
        super(214, 3, StatusQueryPacket.class.getSimpleName());
    }
}
