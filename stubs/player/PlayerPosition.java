// Stand-in for Media3's Player.PositionInfo (not served by Maven Central).
package player;

/**
 * Where a player was in its media.
 */
public final class PlayerPosition {
    /**
     * Only the position is kept here; Media3's PositionInfo also carries the media item, period
     * and content position.
     */
    public final long positionMs;

    public PlayerPosition(long positionMs) {
        this.positionMs = positionMs;
    }
}
