/*
 * Feeds one byte range of a shared ByteBuffer to each given MessageDigest, and reports the
 * buffer's capacity as the source size.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class BufferDigestSource implements DigestSource {

  public ByteBuffer buffer;

  @Override
  public final void updateDigests(MessageDigest[] messageDigests, long position, int length) {
    ByteBuffer sliceBuffer;

    synchronized (buffer) {
      ((Buffer)buffer).limit((int) position + length);
      ((Buffer)buffer).position((int) position);
      sliceBuffer = buffer.slice();
    }

    for (int i = 0; i < messageDigests.length; i++) {
      MessageDigest digest = messageDigests[i];
      ((Buffer)sliceBuffer).position(0);
      digest.update(sliceBuffer);
    }
  }

  @Override
  public final long size() {
    return buffer.capacity();
  }

}
