/*
 * An InputStream over one of two sources, chosen by mode. In mode 0, reads inflate compressed
 * bytes through the wrapped Inflater. In any other mode they are passed to a StreamSource. The
 * single-byte read uses the same paths and masks the byte. skip has its own path only in mode 1;
 * other modes use InputStream's default skip, which reads and discards.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.DataFormatException;

public final class DecompressingInputStream extends InputStream {
   /**
    * Each method casts source according to mode. source must therefore be an InflaterWrapper when
    * mode is 0 and a StreamSource otherwise.
    */
   public final byte mode;
   public final Object source;

   public DecompressingInputStream(Object source, byte mode) {
      super();
      this.mode = mode;
      this.source = source;
   }

   @Override
   public final int read(byte[] buffer, int offset, int length) throws IOException {
      int count;
      if (this.mode != 0) {
         count = ((StreamSource)this.source).readInto(offset, buffer, length);
      } else {
         InflaterWrapper wrapper = (InflaterWrapper)this.source;
         int remaining;
         try {
            count = wrapper.inflater.inflate(buffer, offset, length);
            // A positive count is returned at once. A zero count with a requested length of 0 is a
            // normal empty read and returns 0.
            if (count > 0) {
               return count;
            }

            count = 0;
            if (length == 0) {
               return count;
            }

            // When inflate produced nothing, the leftover input decides the case. No remaining
            // input means end of stream and returns -1. Leftover input that still produced no
            // output builds a message with the requested length and the remaining byte count,
            // which is passed to ts0.A.
            remaining = wrapper.inflater.getRemaining();
         } catch (DataFormatException e) {
            // DataFormatException is wrapped so that callers only deal with IOException.
            throw new IOException(e);
         }

         if (remaining == 0) {
            count = -1;
         } else {
            StringBuilder message = new StringBuilder("Read no bytes (requested up to ");
            message.append(length);
            message.append(") but did not reach end of stream, had ");
            message.append(wrapper.inflater.getRemaining());
            ts0.A(message.toString());
         }
      }

      return count;
   }

   @Override
   public final long skip(long count) throws IOException {
      byte mode = this.mode;
      long skipped;
      if (mode != 1) {
         skipped = super.skip(count);
      } else if (count <= 0L) {
         skipped = 0L;
      } else {
         int toSkip;
         // Counts above Integer.MAX_VALUE are capped, so one call skips at most 2147483647 bytes.
         // The value returned is that requested count, not a count reported by the source.
         if (count > 2147483647L) {
            toSkip = Integer.MAX_VALUE;
         } else {
            toSkip = (int)count;
         }

         ((StreamSource)this.source).skipBytes(toSkip);
         skipped = (long)toSkip;
      }

      return skipped;
   }

   @Override
   public final int read() throws IOException {
      byte mode = this.mode;
      int value = -1;
      if (mode != 0) {
         byte[] buffer = new byte[1];
         if (((StreamSource)this.source).readInto(0, buffer, 1) != -1) {
            // Masking with 0xFF turns the signed byte into 0..255, so a data byte can never be
            // mistaken for the -1 end marker.
            value = buffer[0] & 0xFF;
         }
      } else {
         byte[] buffer = new byte[1];
         if (this.read(buffer, 0, 1) != -1) {
            value = buffer[0] & 0xFF;
         }
      }

      return value;
   }
}
