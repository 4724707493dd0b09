package q4;

/**
 * Stand-in for Media3's MediaSourceEventListener: E hears that a load started.
 */
public interface h0_2 {
    /**
     * Only load-started is heard here, and it is abstract; Media3's MediaSourceEventListener has
     * several callbacks, each with an empty default.
     */
    void E(int windowIndex, Object mediaPeriodId, u_2 loadEventInfo, n4.g_2 mediaLoadData, int retryCount);
}
