/*
 * Holds the kind number given at construction and nothing else; no code here reads it.
 */
package com.evmero.protocol.util;

/**
 * The companion object of an SDK enum, merged by the shrinker with others of its kind; the enum
 * keeps it as HELPER.
 */
public final class EnumFactory {
    public final int kind;

    public EnumFactory(int kind) {
        this.kind = kind;
    }
}
