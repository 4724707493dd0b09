// Stand-in for Media3's Player.Listener (not served by Maven Central).
package player;

/**
 * Hears a player's repeat mode and the reason its play state changed.
 */
public interface PlayerListener {
    /**
     * Both methods are abstract here, while every callback of Media3's Player.Listener has an
     * empty default.
     */
    void onModeChanged(int mode);

    void onReasonChanged(int reason);
}
