/*
 * An OutputStream that discards every byte but still rejects a null array and out-of-range bounds.
 */
package app.io;

import app.events.SqlPlaceholders;
import com.google.common.base.Preconditions;

import java.io.OutputStream;

public final class NullOutputStream extends OutputStream {
  public final void write(int b) {}

  public final void write(byte[] bytes) {
    // getClass() throws NullPointerException for a null array.
    bytes.getClass();
  }

  public final void write(byte[] b, int off, int len) {
    b.getClass();
    // Throws IndexOutOfBoundsException if off is negative, if len is negative (end falls below
    // start) or if off + len passes b.length. Example: off 8 and len 3 on a 10-byte array give end
    // 11, which is greater than 10.
    Preconditions.checkPositionIndexes(off, len + off, b.length);
  }

  public final String toString() {
    return "ByteStreams.nullOutputStream()";
  }
}
