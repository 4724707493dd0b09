package r9;

import java.util.ArrayList;

/**
 * Stand-in for a listener that takes a list of items (s).
 */
public interface a_2 {
    void s(ArrayList items);
}
