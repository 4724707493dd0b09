/*
 * INSTANCE is created during class initialization, before its first use.
 */
package app.util;

/**
 * The single instance of the util helpers, made when this class loads (a Kotlin object).
 */
public final class UtilsHolder {
    public static final UtilsHolder INSTANCE = new UtilsHolder();
}
