/*
 * Stand-in for media3's MatroskaExtractor state (an SDK internal) under the minified name k3.c_2's EBML
 * handler uses: tracks c, scratch i, block state J/K/L/M/N/O/P/Q/R, cue lists F/G, segment s/r, the
 * current track x, output e0; k(input, n) readScratch, m scaleTimecodeToUs, e/a assert the element is
 * in a TrackEntry/Cues, n writeSampleData, f commitSampleToOutput.
 */
package k3;

import androidx.media3.common.ParserException;
import androidx.media3.common.util.ParsableByteArray;

public class e_2 {
    /** Minified VarintReader: c(...) reads an unsigned varint, field c keeps its byte length. */
    public static final class Varint {
        private final byte[] scratch = new byte[8];
        public int c;

        public long c(S2.k input, boolean allowEndOfInput, boolean removeLengthMask, int maximumAllowedVarintLength)
                throws java.io.IOException {
            if (!input.d(scratch, 0, 1, allowEndOfInput)) return -1L;
            int first = scratch[0] & 0xff;
            int length = 0;
            for (int i = 0; i < 8; i++) {
                if ((first & (0x80 >> i)) != 0) { length = i + 1; break; }
            }
            // A first byte of zero returns -2 here. media3's VarintReader throws
            // IllegalStateException for such a byte instead.
            if (length == 0 || length > maximumAllowedVarintLength) return -2L;
            if (length > 1) input.d(scratch, 1, length - 1, false);
            long value = scratch[0] & 0xffL;
            if (removeLengthMask) value &= ~(0x80L >> (length - 1)) & 0xffL;
            for (int i = 1; i < length; i++) value = (value << 8) | (scratch[i] & 0xffL);
            c = length;
            return value;
        }
    }

    /** Minified ExtractorOutput: m = seekMap. */
    public interface Output {
        void m(androidx.media3.extractor.SeekMap seekMap);
    }

    public final Varint b = new Varint();
    public final android.util.SparseArray<d_2> c = new android.util.SparseArray<>();
    public boolean d;
    public final r2.o_2 i = new r2.o_2(4);
    public final r2.o_2 k = new r2.o_2(4);
    public final r2.o_2 p = new r2.o_2();
    public long r = -1L;
    public long s = -1L;
    /**
     * This starts at 1000000. media3's timecodeScale starts unset, so here m never throws for a
     * scale that was not read.
     */
    public long t = 1000000L;
    public long v = -9223372036854775807L;
    public boolean w;
    public d_2 x;
    public boolean y;
    public int z = -1;
    public long A = -1L;
    public boolean B;
    public long C = -1L;
    public long E;
    public r2.k F;
    public r2.k G;
    public boolean H;
    public int J;
    public long K;
    public long L;
    public int M;
    public int N;
    public int[] O = new int[1];
    public int P;
    public int Q;
    public int R;
    public int S;
    public boolean T;
    public long U;
    public Output e0;

    public void k(S2.k input, int requiredLength) throws java.io.IOException {
        if (i.c >= requiredLength) return;
        if (i.a.length < requiredLength) i.a = java.util.Arrays.copyOf(i.a, Math.max(i.a.length * 2, requiredLength));
        input.d(i.a, i.c, requiredLength - i.c, false);
        i.c = requiredLength;
    }

    public long m(long unscaledTimecode) throws ParserException {
        if (t == -9223372036854775807L) {
            throw ParserException.createForMalformedContainer("Can't scale timecode prior to timecodeScale being set.", null);
        }
        return androidx.media3.common.util.Util.scaleLargeTimestamp(unscaledTimecode, t, 1000);
    }

    public void e(int id) throws ParserException {
        if (x == null) {
            throw ParserException.createForMalformedContainer("Element " + id + " must be in a TrackEntry", null);
        }
    }

    public void a(int id) throws ParserException {
        if (F == null || G == null) {
            throw ParserException.createForMalformedContainer("Element " + id + " must be in a Cues", null);
        }
    }

    /**
     * This copies size bytes unchanged and ignores isBlockGroup. media3's writeSampleData also
     * handles encryption and NAL length rewriting, so its returned count can differ from size.
     */
    public int n(S2.k input, d_2 track, int size, boolean isBlockGroup) throws java.io.IOException {
        byte[] data = new byte[size];
        input.d(data, 0, size, false);
        if (track.Z != null) track.Z.sampleData(new ParsableByteArray(data), size);
        return size;
    }

    /**
     * The metadata goes straight to sampleMetadata here, with no subtitle or supplemental-data
     * handling as in media3.
     */
    public void f(d_2 track, long timeUs, int flags, int size, int offset) {
        if (track.Z != null) track.Z.sampleMetadata(timeUs, flags, size, offset, track.k);
    }
}
