/*
 * The manager is built during class initialization, so the JVM makes sure concurrent first uses
 * all get the same instance.
 */
package com.evmero.protocol;

/**
 * Holds the one AiDialPreviewManager, made when this class is first used.
 */
public final class AiDialPreviewManagerHolder {
    public static final AiDialPreviewManager INSTANCE = new AiDialPreviewManager();
}
