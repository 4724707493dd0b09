/*
 * Links one track event to the sink state it changes and to the track's entry, whose index gives
 * the track's place in that sink.
 */
package app.audio;

/**
 * An event of an audio track: the sink it belongs to and the track's entry.
 */
public final class Tag {
    /**
     * A track's place in its sink.
     */
    public static final class Entry {
        public final int index;

        public Entry(int index) {
            this.index = index;
        }
    }

    public final Factory factory;
    public final Entry entry;

    public Tag(Factory factory, Entry entry) {
        this.factory = factory;
        this.entry = entry;
    }
}
