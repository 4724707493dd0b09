package com.evmero.protocol.util;

/**
 * Merged by the shrinker from several small classes, told apart by kind.
 */
public class b_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }
}
