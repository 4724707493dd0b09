// Stand-in for Media3's Loader constants.
package u4;

/** DONT_RETRY ends loading with the error. */
public class LoadErrorAction {
    public static final g6.RetryDecision DONT_RETRY = new g6.RetryDecision(2, -9223372036854775807L, false);
}
