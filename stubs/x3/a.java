/*
 * Stand-in for media3 VobsubParser's private CueBuilder under its minified names: a = the 4 colours,
 * b = size known, c = colours set, d = palette, e/f = plane width/height, g = bounds,
 * h/i = offsets of the two RLE fields; a(index, palette) = colour, c(colour, alpha) = with alpha,
 * b(bits, even, bounds, pixels) = decode one RLE field into the even or odd rows.
 */
package x3;

import android.graphics.Rect;

public final class a {
    public final int[] a = new int[4];
    public boolean b;
    public boolean c;
    public int[] d;
    public int e;
    public int f;
    public Rect g;
    public int h = -1;
    public int i = -1;

    public static int a(int index, int[] palette) {
        return index >= 0 && index < palette.length ? palette[index] : palette[0];
    }

    public static int c(int color, int alpha) {
        return (color & 0x00FFFFFF) | ((alpha * 17) << 24);
    }

    public void b(S2.J_2 bits, boolean isEven, Rect bounds, int[] pixels) {
        int width = bounds.width();
        int height = bounds.height();
        int x = 0;
        int y = isEven ? 0 : 1;
        int outIndex = y * width;
        while (true) {
            int value = 0;
            for (int shift = 1; value < shift && shift <= 0x40; shift <<= 2) {
                if (bits.b() < 4) return;
                value = (value << 4) | bits.g(4);
            }
            if (bits.b() < 2) return;
            int colorIndex = value & 3;
            int runLength = value < 4 ? width : value >> 2;
            int end = Math.min(x + runLength, width);
            if (runLength > 0) {
                java.util.Arrays.fill(pixels, outIndex, outIndex + (end - x), a[colorIndex]);
                outIndex += end - x;
                x = end;
                if (x == width) {
                    y += 2;
                    if (y >= height) return;
                    x = 0;
                    outIndex = y * width;
                    bits.c();
                }
            }
        }
    }
}
