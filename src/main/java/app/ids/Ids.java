package app.ids;

/**
 * Ids as the objects that carry them.
 */
public final class Ids {
    /**
     * Boxes through Long.valueOf, which reuses cached objects for -128 to 127.
     */
    public static Object wrap(long id) {
        return Long.valueOf(id);
    }
}
