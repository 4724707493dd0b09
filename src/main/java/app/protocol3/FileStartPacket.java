/*
 * Builds a read command of type 26 from a RequestBuilder, tagged with its class name.
 */
package app.protocol3;

import ble.command.RequestBuilder;

import app.protocol2.ReadCommand;

public final class FileStartPacket extends ReadCommand {

    public FileStartPacket(RequestBuilder requestBuilder) {
        super(26, FileStartPacket.class.getSimpleName(), requestBuilder);

    }
}
