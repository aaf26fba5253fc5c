/*
 * Value object for one batch of log requests; equality, hashing and toString depend only on the
 * logRequests list.
 */
package unnamed;

import java.util.ArrayList;

public final class BatchedLogRequest extends LogRequestBase {
   public ArrayList logRequests;

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      if (other == this) {
         equal = true;
      } else if (other instanceof LogRequestBase) {
         LogRequestBase request = (LogRequestBase)other;
         // ArrayList equality compares element by element, so two batches are equal when they hold
         // equal requests in the same order.
         equal = this.logRequests.equals(((BatchedLogRequest)request).logRequests);
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      // The XOR keeps the hash a function of the list alone, so equal lists still give equal
      // hashes.
      return this.logRequests.hashCode() ^ 1000003;
   }

   @Override
   public final String toString() {
      return StringConcatenator.concat("BatchedLogRequest{logRequests=", String.valueOf(this.logRequests), "}");
   }
}
