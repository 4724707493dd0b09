package p8;

import java.util.List;

/**
 * Stand-in for the BLE client library's search request: its tasks (p8.h_2), run one after the
 * other.
 */
public final class f_2 {
    public List s;
}
