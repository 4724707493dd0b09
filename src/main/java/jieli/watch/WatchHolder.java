/*
 * Eagerly creates the one shared JLWatchManager when this class is first loaded.
 */
package jieli.watch;

public abstract class WatchHolder {
    public static final JLWatchManager INSTANCE = new JLWatchManager();
}
