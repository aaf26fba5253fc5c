/*
 * Adds this recorder's amount and count to a MetricsSession's per-key running totals.
 */
package unnamed;

import java.util.HashMap;

public final class UsageRecorder implements ObjectConsumer {
   public UsageEntry entry;
   public int count;
   public long amount;

   @Override
   public final void accept(Object obj) {
      MetricsSession session = (MetricsSession)(SessionBase)obj;
      HashMap countMap = session.countsByKey;
      HashMap amountMap = session.amountsByKey;
      // Without a descriptor nothing is recorded. Missing keys start from zero; for example, a
      // stored amount of 10 plus an amount of 5 stores 15.
      if (this.entry.descriptor != null) {
         String key = session.keyBuilder.buildKey(this.entry.type, this.entry.descriptor);
         Long existingAmount = (Long)amountMap.get(key);
         Long existingCount = (Long)countMap.get(key);
         long newAmount = (existingAmount != null ? existingAmount.longValue() : 0L) + this.amount;
         amountMap.put(key, Long.valueOf(newAmount));
         // The int count is widened to long before adding, so the stored total can grow past the
         // int range.
         long newCount = (existingCount != null ? existingCount.longValue() : 0L) + (long)this.count;
         countMap.put(key, Long.valueOf(newCount));
      }

   }
}
