/*
 * Holds a count paired with a long time; both fields are final.
 */
package app.dispatch2;

public final class Stamp {
    public final long time;
    public final int count;

    public Stamp(int count, long time) {
        this.time = time;
        this.count = count;
    }
}
