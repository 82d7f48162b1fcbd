/* Stand-in for media3's LongArray (a growable long list) under its minified name: a = add, b = get, c = size. */
package r2;

public final class k {
    private long[] values = new long[32];
    private int size;

    public void a(long value) {
        if (size == values.length) values = java.util.Arrays.copyOf(values, size * 2);
        values[size++] = value;
    }

    public long b(int index) {
        if (index < 0 || index >= size) throw new IndexOutOfBoundsException("Invalid index " + index + ", size is " + size);
        return values[index];
    }

    public int c() {
        return size;
    }
}
