/*
 * Mutable holder for one block of a multi-block int series, with its TimeData and dayState.
 * toString prints data in full, or null when it is unset.
 */
package app.model;

import java.util.Arrays;

public final class RRIntervalData {
    public int blockNumber;//总共是第几分包
    public int totalBlock;
    public TimeData date;
    public int[] data;
    public int dayState;

    @Override
    public String toString() {
        return "RRIntervalData{" +
                "blockNumber=" + blockNumber +
                ", totalBlock=" + totalBlock +
                ", date=" + date +
                ", data=" + Arrays.toString(data) +
                ", dayState=" + dayState +
                '}';
    }
}
