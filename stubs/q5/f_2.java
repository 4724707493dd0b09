// Stand-in for Media3's MatroskaExtractor (not served by Maven Central): the state its EBML
// element handler reads and writes, and the steps that handler calls.
package q5;

import android.util.SparseArray;

/**
 * A Matroska/WebM reader's state. Segment: s its data start, r_3 its size, t the timecode scale
 * (ns per tick), v_3 the duration, w whether the DocType is WebM. Seek: A the element id, B its
 * position, D whether cues are being read, E-H the cue point being read, d whether cues are to be
 * looked for, K the cues position, J whether a seek to them is pending, z whether the seek map was
 * sent. Tracks: c by number, y the one being read. Blocks: O the read step, M the cluster time, P
 * the block time, Q its duration, R and S the samples written and in the block, T their sizes, U
 * and V the track number and its length, W the sample flags, X the BlockAddID, Y whether a
 * reference block was seen, Z the discard padding. b reads varints; i is the block scratch, k the
 * SeekID scratch and p the supplemental data; j0 is where the seek map goes.
 */
public class f_2 {
    public int A;
    public long B;
    public boolean D;
    public long E = -9223372036854775807L;
    public int F = -1;
    public long G = -1L;
    public long H = -1L;
    public boolean J;
    public long K = -1L;
    public long M = -9223372036854775807L;
    public int O;
    public long P;
    public long Q;
    public int R;
    public int S;
    public int[] T;
    public int U;
    public int V;
    public int W;
    public int X;
    public boolean Y;
    public long Z;
    public final g_2 b = new g_2();
    public final SparseArray c = new SparseArray();
    public final boolean d;
    public final w3.s_2 i = new w3.s_2();
    public final w3.s_2 k = new w3.s_2();
    public final w3.s_2 p = new w3.s_2();
    public y4.p_2 j0;
    public long r_3 = -1L;
    public long s = -1L;
    public long t = -9223372036854775807L;
    public long v_3 = -9223372036854775807L;
    public boolean w;
    public e_2 y;
    public boolean z;

    public f_2(y4.p_2 output, boolean seekForCues) {
        this.j0 = output;
        this.d = seekForCues;
        this.k.J(4);
    }

    /** Fails unless a Cues element is being read. */
    public void f(int id) throws t3.g0_2 {
        if (!D) {
            throw t3.g0_2.a(null, "Element " + id + " must be in a Cues");
        }
    }

    /** Fails unless a TrackEntry is being read. */
    public void g(int id) throws t3.g0_2 {
        if (y == null) {
            throw t3.g0_2.a(null, "Element " + id + " must be in a TrackEntry");
        }
    }

    /** Hands one written sample's time, flags, size and offset to the track's output. */
    public void h(e_2 track, long timeUs, int flags, int size, int offset) {
        track.a0.sampleMetadata(timeUs, flags, size, offset);
    }

    /** Makes the block scratch i hold at least length bytes of the block, reading what is missing. */
    public void k(y4.o input, int length) {
        if (i.c >= length) {
            return;
        }
        if (i.a.length < length) {
            i.a = java.util.Arrays.copyOf(i.a, Math.max(i.a.length * 2, length));
        }
        input.readFully(i.a, i.c, length - i.c);
        i.c = length;
    }

    /** A timecode in ticks as microseconds, by the timecode scale. */
    public long m(long timecode) throws t3.g0_2 {
        if (t == -9223372036854775807L) {
            throw t3.g0_2.a(null, "Can't scale timecode prior to timecodeScale being set.");
        }
        // The product is formed in plain long arithmetic before dividing by 1000, unlike Media3,
        // which scales through Util.scaleLargeTimestamp so that large timecodes stay in range.
        return timecode * t / 1000L;
    }

    /**
     * Reads one sample of size bytes and hands it to the track's output; returns the bytes written.
     */
    public int n(y4.o input, e_2 track, int size, boolean isBlockGroup) {
        // The bytes go to the output unchanged and isBlockGroup is ignored, unlike Media3, which
        // also handles encryption signal bytes, NAL length rewriting and subtitle samples, so the
        // count it returns can differ from size.
        byte[] data = new byte[size];
        input.readFully(data, 0, size);
        common.ParsableByteArray sample = new common.ParsableByteArray();
        sample.writeBytes(size, data);
        track.a0.sampleData(sample, size);
        return size;
    }
}
