/*
 * Immutable URI entry with a timestamp and a byte-sized priority; entries are ordered by timestamp
 * alone, newest first.
 */
package unnamed;

import android.net.Uri;

public final class TimestampedUri implements Comparable {
   public final Uri uri;
   public final long timestamp;
   public final byte priority;

   public TimestampedUri(Uri uri, long timestamp, int priority) {
      this.uri = uri;
      this.timestamp = timestamp;
      // The cast keeps only the low 8 bits, so a priority of 300 is stored as 44.
      this.priority = (byte)priority;
   }

   /**
    * The operands are swapped, so a larger timestamp sorts earlier (200 comes before 100), and
    * priority plays no part in the order.
    */
   @Override
   public final int compareTo(Object other) {
      return Long.compare(((TimestampedUri)other).timestamp, this.timestamp);
   }
}
