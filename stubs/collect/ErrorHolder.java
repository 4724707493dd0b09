// Stand-in for Guava's ImmutableMap.Builder duplicate-key record (the shrunk copy bundled with Media3).
package collect;

/**
 * A key a map builder was given twice, with both values.
 */
public final class ErrorHolder {
    public final Object key;
    public final Object value1;
    public final Object value2;

    public ErrorHolder(Object key, Object value1, Object value2) {
        this.key = key;
        this.value1 = value1;
        this.value2 = value2;
    }

    public IllegalArgumentException toException() {
        return new IllegalArgumentException("Multiple entries with same key: " + key + "=" + value1 + " and " + key + "=" + value2);
    }
}
