/*
 * Computes how much of a document's TTL remains, measured from its creation time against the
 * injected clock.
 */
package unnamed;

public final class TtlCalculator {
   public final Clock clock;

   public TtlCalculator(Clock clock) {
      this.clock = clock;
   }

   public final long computeRemainingTtl(AppContent document) {
      // A TTL of 0 returns 0 without reading the clock.
      if (document.ttlMillis == 0L) {
         return 0L;
      }
      long ttl = this.clock.currentTimeMillis();
      long ttlBase = document.creationTimestampMillis;
      if (ttl < ttlBase) {
         throw new IllegalArgumentException("Creation timestamp is in the future.");
      }
      // E.g. with a TTL of 1000, creation at 100 and now at 600, the result is 1000 − 500 = 500;
      // it goes negative once the TTL has passed.
      return document.ttlMillis - (ttl - ttlBase);
   }
}
