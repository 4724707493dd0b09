package q4;

/**
 * Stand-in for Media3's LoadEventInfo, passed through unread.
 */
public final class u_2 {
}
