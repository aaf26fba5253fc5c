/*
 * Feeds a key and a boxed number into a MessageDigest, writing the number through one reused
 * ByteBuffer. Type 0 treats the value as a Long and any other type as an Integer. A null value
 * adds nothing to the digest, not even the key.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class ByteBufferHasher implements Hasher {

   public final byte type;
   public ByteBuffer buffer;


   @Override
   public final void update(byte[] keyBytes, Object value, MessageDigest digest) {
      switch (this.type) {
         case 0:
            Long longValue = (Long)value;
            if (longValue == null) break;
            digest.update(keyBytes);
            // The buffer is shared by every call, so resetting its position, writing and reading
            // its array must not interleave with another thread.
            synchronized(this.buffer) {
               ((Buffer)this.buffer).position(0);
               // array() hands over the whole backing array, so the buffer's capacity decides how
               // many bytes are digested, not only the eight just written.
               digest.update(this.buffer.putLong(longValue.longValue()).array());
            }

            break;
         default:
            Integer intValue = (Integer)value;
            if (intValue != null) {
               digest.update(keyBytes);
               synchronized(this.buffer) {
                  ((Buffer)this.buffer).position(0);
                  // The int branch writes four bytes at position 0; any bytes beyond them keep
                  // what earlier writes left there.
                  digest.update(this.buffer.putInt(intValue.intValue()).array());
               }
            }
      }
   }

   public ByteBufferHasher(byte type) {
      this.type = type;
   }
}
