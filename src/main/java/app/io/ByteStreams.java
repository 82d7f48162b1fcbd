/*
 * Reads an InputStream fully into one byte array. toByteArray fills a queue of growing buffers up
 * to a size cap, and concatBuffers joins them into an array holding exactly the bytes read.
 */
package app.io;

import app.navigation3.AdSettingsUpdater;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

/** Provides utility methods for working with byte arrays and I/O streams. */
public abstract class ByteStreams {

  static {
    new NullOutputStream();
  }

  /**
   * Precondition: taken in queue order, the buffers hold at least totalLen valid bytes at their
   * starts; the buffers consumed are removed from the queue.
   */
  public static byte[] concatBuffers(ArrayDeque queue, int totalLen) {
    if (queue.isEmpty()) {
      return new byte[0];
    }
    byte[] result = (byte[]) queue.remove();
    // A single buffer of exactly the right length is returned itself, without a copy.
    if (result.length == totalLen) {
      return result;
    }
    int remaining = totalLen - result.length;
    // copyOf both pads and trims. If the first buffer is longer than totalLen, remaining goes
    // negative and the loop is skipped. Example: buffers of 128 and 512 bytes with totalLen 300
    // give remaining 172, copied from the second buffer at offset 128.
    result = Arrays.copyOf(result, totalLen);
    while (remaining > 0) {
      byte[] buf = (byte[]) queue.remove();
      int bytesToCopy = Math.min(remaining, buf.length);
      int resultOffset = totalLen - remaining;
      System.arraycopy(buf, 0, result, resultOffset, bytesToCopy);
      remaining -= bytesToCopy;
    }
    return result;
  }

  public static byte[] toByteArray(InputStream input) throws IOException {
    ArrayDeque bufs = new ArrayDeque(20);
    // highestOneBit(0) is 0, so this is min(8192, max(128, 0)), which makes the first buffer 128
    // bytes.
    int bufSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
    int totalLen = 0;
    // Integer.MAX_VALUE - 8 caps the total, and the last buffer is shrunk to fit under it.
    while (totalLen < Integer.MAX_VALUE - 8) {
      int bytesToRead = Math.min(bufSize, Integer.MAX_VALUE - 8 - totalLen);
      byte[] buf = new byte[bytesToRead];
      bufs.add(buf);
      int bytesRead = 0;
      while (bytesRead < bytesToRead) {
        int read = input.read(buf, bytesRead, buf.length - bytesRead);
        if (read == -1) {
          // At end of stream, totalLen counts only the bytes actually read, which trims the unused
          // tail of the last buffer; an empty stream yields an empty array.
          return concatBuffers(bufs, totalLen);
        }
        bytesRead += read;
        totalLen += read;
      }
      // Buffers grow 4x while below 4096 bytes and 2x after that, so 128, 512, 2048, 8192, 16384
      // and so on; the product is formed as a long before saturatedCast.
      bufSize = AdSettingsUpdater.saturatedCast(bufSize * (long) (bufSize < 4096 ? 4 : 2));
    }
    // Reached only when the cap is full: one extra read() tells a stream of exactly the cap apart
    // from a larger one.
    if (input.read() != -1) {
      throw new OutOfMemoryError("input is too large to fit in a byte array");
    }
    return concatBuffers(bufs, totalLen);
  }
}
