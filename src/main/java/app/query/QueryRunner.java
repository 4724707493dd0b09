/*
 * Returns a live view of items from first to second, cutting second down to the list's size: first
 * 2 and second 10 on five items give indexes 2 to 4.
 */
package app.query;

import java.util.List;

/**
 * Runs a query over a window of items: those from index first up to, not including, second.
 */
public final class QueryRunner {
    public static Object run(long first, long second, List items) {
        return items.subList((int) first, (int) Math.min(second, items.size()));
    }
}
