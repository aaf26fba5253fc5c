/*
 * Decodes a bitmap and reads image header facts from a ByteBuffer, using a list of header parsers
 * and an array pool. Each operation first passes the buffer through BufferUtils.rewind before
 * reading it, and c() does nothing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class ByteBufferImageReader implements yad {
   public ByteBuffer buffer;
   public ArrayList parsers;
   public eyf arrayPool;
   public boolean isBufferStream;

   @Override
   public final Bitmap a(BitmapFactory.Options options) {
      boolean isBufferStream = this.isBufferStream;
      ByteBuffer buffer = this.buffer;
      Bitmap bitmap;
      // When isBufferStream is set, decoding works on bytes. A writable buffer with a backing
      // array is decoded straight from that array at arrayOffset plus position, with no copy. Any
      // other buffer is first copied out by BufferUtils.toBytes.
      if (isBufferStream) {
         BufferUtils.rewind(buffer);
         if (buffer.hasArray() && !buffer.isReadOnly()) {
            bitmap = BitmapDecoder4.decodeByteArrayFallback(buffer.array(), buffer.arrayOffset() + buffer.position(), buffer.remaining(), options, this);
         } else {
            byte[] bytes = BufferUtils.toBytes(buffer);
            bitmap = BitmapDecoder4.decodeByteArrayFallback(bytes, 0, bytes.length, options, this);
         }
      } else {
         // Otherwise the rewound buffer is wrapped in a ByteBufferInputStream2 and decoded as a
         // stream.
         ByteBuffer rewound = BufferUtils.rewind(buffer);
         ByteBufferInputStream2 stream = new ByteBufferInputStream2();
         stream.markPosition = -1;
         stream.buffer = rewound;
         bitmap = BitmapDecoder4.decodeStreamFallback(stream, options, this);
      }

      return bitmap;
   }

   @Override
   public final boolean b() throws IOException {
      ArrayList parsers = this.parsers;
      ByteBuffer buffer = BufferUtils.rewind(this.buffer);
      eyf arrayPool = this.arrayPool;
      boolean result = false;
      // A null buffer from rewind, or an empty parser list, gives false.
      if (buffer != null) {
         int size = parsers.size();

         for (int i = 0; i < size; ++i) {
            boolean matched;
            ImageParser parser;
            // The position is reset to 0 after each check, even if the check throws, so every
            // parser reads from the start. The first parser that matches ends the loop with true.
            try {
               parser = (ImageParser) parsers.get(i);
               matched = parser.check(buffer, arrayPool);
            } finally {
               ((Buffer) buffer).position(0);
            }

            if (matched) {
               result = true;
               break;
            }
         }
      }

      return result;
   }

   @Override
   public final void c() {
   }

   @Override
   public final int d() throws IOException {
      return FrameUtils.getOrientation(this.parsers, BufferUtils.rewind(this.buffer), this.arrayPool);
   }

   @Override
   public final ImageHeaderParser$ImageType e() throws IOException {
      return FrameUtils.getType(this.parsers, BufferUtils.rewind(this.buffer));
   }
}
