package com.evmero.protocol.util;

/**
 * The companion object of an SDK enum; the enum keeps it as HELPER.
 */
public final class EnumLookup {
}
