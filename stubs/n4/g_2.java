package n4;

/**
 * Stand-in for Media3's MediaLoadData, passed through unread.
 */
public final class g_2 {
}
