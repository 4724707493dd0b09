/*
 * Stores only the capacity fixed at construction; nothing here allocates or hands out buffers.
 */
package com.evmero.protocol.util;

/**
 * The engine injector's pool of reusable buffers: how many it keeps.
 */
public final class BytePool {
    public final int capacity;

    public BytePool(int capacity) {
        this.capacity = capacity;
    }
}
