/*
 * Stand-in for media3's ParsableByteArray under the minified names the tree calls it by (the real
 * class's members have other names): a = data, b = position, c = limit; D(limit, data) reset to
 * data, C(limit) reset to a new array, F setPosition, G skipBytes, a() bytesLeft, t readUnsignedByte,
 * z readUnsignedShort, w readUnsignedInt24, e(offset, length, dest) readBytes.
 */
package r2;

public final class o_2 {
    public byte[] a;
    public int b;
    public int c;

    public o_2() {
        a = new byte[0];
    }

    public o_2(int limit) {
        a = new byte[limit];
        c = limit;
    }

    public void D(int limit, byte[] data) {
        a = data;
        c = limit;
        b = 0;
    }

    public void C(int limit) {
        byte[] data = a.length < limit ? new byte[limit] : a;
        D(limit, data);
    }

    public int a() {
        return c - b;
    }

    public void F(int position) {
        if (position < 0 || position > c) throw new IllegalArgumentException();
        b = position;
    }

    public void G(int bytes) {
        F(b + bytes);
    }

    public int t() {
        return a[b++] & 0xFF;
    }

    public int z() {
        int value = (a[b] & 0xFF) << 8 | (a[b + 1] & 0xFF);
        b += 2;
        return value;
    }

    public int w() {
        int value = (a[b] & 0xFF) << 16 | (a[b + 1] & 0xFF) << 8 | (a[b + 2] & 0xFF);
        b += 3;
        return value;
    }

    public void e(int offset, int length, byte[] dest) {
        System.arraycopy(a, b, dest, offset, length);
        b += length;
    }

    /** readUnsignedInt: four big-endian bytes from the position, which advances by 4. */
    public long v() {
        long value = ((a[b] & 0xffL) << 24) | ((a[b + 1] & 0xffL) << 16) | ((a[b + 2] & 0xffL) << 8) | (a[b + 3] & 0xffL);
        b += 4;
        return value;
    }
}
