/*
 * Stand-in for media3's ParsableBitArray under its minified names: p(bytes) resets to a
 * ParsableByteArray's data at its position; g(n) reads n bits; b() bits left; c() byte align.
 */
package S2;

public final class J_2 {
    public byte[] a = new byte[0];
    private int byteOffset;
    private int bitOffset;
    private int byteLimit;

    public void p(r2.o_2 source) {
        a = source.a;
        byteLimit = source.c;
        byteOffset = source.b;
        bitOffset = 0;
    }

    public int b() {
        return (byteLimit - byteOffset) * 8 - bitOffset;
    }

    public int g(int numBits) {
        int value = 0;
        for (int n = 0; n < numBits; n++) {
            int bit = (a[byteOffset] >> (7 - bitOffset)) & 1;
            value = (value << 1) | bit;
            bitOffset++;
            if (bitOffset == 8) {
                bitOffset = 0;
                byteOffset++;
            }
        }
        return value;
    }

    public void c() {
        if (bitOffset != 0) {
            bitOffset = 0;
            byteOffset++;
        }
    }
}
