/*
 * Reads an InputStream fully into a ByteBuffer, lets the transformation replace the options when
 * one is set, and decodes the buffer with the held decoder at the requested size. With pooled set
 * and a bytePool present, the stream is read in 16384-byte arrays taken from the pool and copied
 * into one heap or direct buffer per heapBuffers; otherwise ByteBufferUtils reads it.
 */
package unnamed;

import android.graphics.ImageDecoder;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

/** Decodes images from {@link InputStream}s through {@link ImageDecoder}. */
public final class StreamBitmapDecoder2 implements r1n {
  public BitmapDecoder3 decoder;
  public ArrayList parsers;
  public boolean heapBuffers;
  public eyf bytePool;
  public boolean pooled;
  public FrameDecoder transformation;

  @Override
  public final boolean a(Object source, p5j options)
      throws IOException {
    InputStream is = (InputStream) source;
    // With pooling on, acceptance needs a pool and a header type other than UNKNOWN; with it off
    // every stream is accepted without being read.
    if (pooled) {
      return bytePool == null ? false :
              FrameUtils.getType(parsers, is, bytePool) != ImageHeaderParser$ImageType.UNKNOWN;
    }
    return true;
  }

  @Override
  public final j1n b(Object source, int width, int height, p5j options)
      throws IOException {
    InputStream is = (InputStream) source;
    boolean heap = heapBuffers;
    ByteBuffer buffer;
    if (pooled && bytePool != null) {
      eyf pool = bytePool;
      AtomicReference bufferRef = ByteBufferUtils.bufferRef;
      // Reads the stream in pooled 16 KiB chunks and copies them into one buffer.
      ArrayList chunks = new ArrayList<>();
      byte[] pending = null;
      boolean transferred = false;
      try {
        int total = 0;
        while (true) {
          byte[] chunk = (byte[]) pool.c(byte[].class, 16384);
          pending = chunk;
          int filled = 0;
          // read may return fewer bytes than asked, so this keeps filling until the chunk holds
          // 16384 bytes or the stream ends.
          while (filled < 16384) {
            int read = is.read(chunk, filled, 16384 - filled);
            if (read == -1) {
              break;
            }
            filled += read;
          }
          // A 40,000-byte stream fills two whole chunks and 7,232 bytes of a third, which ends the
          // loop; at exactly 32,768 bytes the third chunk gets nothing and is passed to pool.g
          // without being kept.
          if (filled == 0) {
            pool.g(chunk);
            pending = null;
            break;
          }
          chunks.add(chunk);
          pending = null;
          total += filled;
          if (filled < 16384) {
            break;
          }
        }
        ByteBuffer assembled =
            heap ? ByteBuffer.allocate(total) : ByteBuffer.allocateDirect(total);
        int remaining = total;
        for (Object item : chunks) {
          byte[] chunk = (byte[]) item;
          // Only the last chunk can be partial, so the 40,000-byte case copies 16384, 16384 and
          // then 7,232 bytes.
          int length = Math.min(remaining, 16384);
          assembled.put(chunk, 0, length);
          remaining -= length;
          pool.g(chunk);
        }
        chunks.clear();
        transferred = true;
        buffer = ByteBufferUtils.rewound(assembled);
      } finally {
        // If anything throws before transferred is set, the chunk being filled and those already
        // collected are passed to pool.g here.
        if (!transferred) {
          if (pending != null) {
            pool.g(pending);
          }
          for (Object item : chunks) {
            pool.g((byte[]) item);
          }
        }
      }
    } else {
      buffer = ByteBufferUtils.readBuffer(is, heap);
    }
    p5j actualOptions = transformation != null
            ? transformation.decode(buffer, options)
            : options;
    ImageDecoder.Source imageSource = ImageDecoder.createSource(buffer);
    return decoder.decodeBitmap(imageSource, width, height, actualOptions);
  }
}
