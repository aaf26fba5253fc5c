/*
 * Reads the bytes between a ByteBuffer's position and limit as an InputStream; every read and skip
 * advances the buffer's own position, so that position is the only cursor, and mark and reset save
 * and restore it through markPosition.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Wraps a {@link ByteBuffer} so it can be used as {@link InputStream}.
 */
public final class ByteBufferInputStream2 extends InputStream {

  public ByteBuffer buffer;
  public int markPosition;

  @Override
  public int available() {
    return buffer.remaining();
  }

  @Override
  public synchronized void mark(int readLimit) {
    this.markPosition = buffer.position();
  }

  @Override
  public boolean markSupported() {
    return true;
  }

  @Override
  public int read() {
    if (!buffer.hasRemaining()) {
      return -1;
    }
    // Masking with 0xFF maps the signed byte to 0..255, so a stored 0xFF byte is not mistaken for
    // the -1 end marker.
    return buffer.get() & 0xFF;
  }

  @Override
  public int read(byte[] data, int offset, int length) {
    if (!buffer.hasRemaining()) {
      return -1;
    }
    // Copies only what remains when that is less than length, e.g. length 10 with 4 bytes left
    // copies and returns 4.
    int numRead = Math.min(length, buffer.remaining());
    buffer.get(data, offset, numRead);
    return numRead;
  }

  @Override
  public synchronized void reset() throws IOException {
    if (markPosition == -1) {
      throw new IOException("Cannot reset to unset mark position");
    }
    ((Buffer) buffer).position(markPosition);
  }

  @Override
  public long skip(long byteCount) {
    if (!buffer.hasRemaining()) {
      return 0;
    }
    long bytesToSkip = Math.min(byteCount, buffer.remaining());
    ((Buffer) buffer).position((int) (buffer.position() + bytesToSkip));
    return bytesToSkip;
  }
}
