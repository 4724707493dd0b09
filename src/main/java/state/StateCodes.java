/*
 * Converts a state numbered from 1 to the code the watch uses, which is one lower, and renders
 * that code as decimal text: state 3 gives code 2 and the text "2".
 */
package state;

/**
 * Helpers the shrinker made for the watch's state enum, which it turned into ints: a state is its
 * ordinal plus one, and its code on the wire is its ordinal.
 */
public final class StateCodes {
    /**
     * The code the watch sends for a state.
     */
    public static int codeOf(int state) {
        return state - 1;
    }

    /**
     * The state's code as text, for the log.
     */
    public static String nameOf(int state) {
        return Integer.toString(codeOf(state));
    }
}
