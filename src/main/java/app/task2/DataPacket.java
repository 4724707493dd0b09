/*
 * Both fields are public and unset until filled in, and data is held by reference.
 */
package app.task2;

/**
 * One packet of a transfer: the command it goes out with and its bytes.
 */
public final class DataPacket {
    public int opCode;
    public byte[] data;
}
