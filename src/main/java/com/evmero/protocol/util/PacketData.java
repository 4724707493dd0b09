package com.evmero.protocol.util;

/**
 * One packet received for a record.
 */
public class PacketData {
}
