/*
 * Checks SeekMapAdapter over two kinds of source: a seek table indexed by sample, where the
 * adapter's offset is added to each point's byte position, and per-track key-frame lists, where
 * the earliest position among the tracks wins. It also checks the fixed form, which answers one
 * position for every time.
 */
package app.timeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import extractor.SeekPositions;
import extractor.StreamMetadata;

import org.junit.Test;

public class SeekMapAdapterTest {
    @Test
    public void flacTableBracketsTheTargetAndAddsTheFrameOffset() {
        StreamMetadata metadata = new StreamMetadata(1000, 5000L,
                new StreamMetadata.SeekTable(new long[] {0L, 1000L, 2000L}, new long[] {0L, 400L, 900L}));
        // With an offset of 42, the table's 400 and 900 come back as 442 and 942.
        SeekMapAdapter map = new SeekMapAdapter(metadata, 42L, 1);
        // 1.5 s at 1000 Hz is sample 1500: between the points at 1 s and 2 s.
        SeekPositions between = map.getSeekPoints(1500000L);
        assertEquals(1000000L, between.first.timeUs);
        assertEquals(442L, between.first.position);
        assertEquals(2000000L, between.second.timeUs);
        assertEquals(942L, between.second.position);
        // An exact hit, and a target past the end, give a single point.
        SeekPositions exact = map.getSeekPoints(1000000L);
        assertSame(exact.first, exact.second);
        assertEquals(942L, map.getSeekPoints(9000000L).first.position);
        assertEquals(5000000L, map.getDurationUs());
    }

    @Test
    public void aviPicksTheEarliestKeyFrameOfAllTracksAndTheFixedFormIsUnseekable() {
        TrackReader video = new TrackReader(new long[] {0L, 2000000L}, new long[] {100L, 5000L});
        TrackReader audio = new TrackReader(new long[] {0L, 1000000L, 2000000L}, new long[] {200L, 2600L, 4800L});
        SeekMapAdapter map = new SeekMapAdapter(new TrackExtractor(new TrackReader[] {video, audio}), 3000000L, 0);
        // At 2.5 s, video's last key frame before the target is at byte 5000 and audio's is at
        // 4800, so the lower 4800 is chosen.
        assertEquals(4800L, map.getSeekPoints(2500000L).first.position);
        SeekMapAdapter fixed = new SeekMapAdapter(7000L, 300L);
        assertFalse(fixed.isSeekable());
        assertEquals(300L, fixed.getSeekPoints(123L).first.position);
        assertEquals(7000L, fixed.getDurationUs());
    }
}
