/*
 * Reads the coroutine flow concurrency property at class load, discarding the value.
 */
package unnamed;

public abstract class ConcurrencyDefaults {
   static final boolean conflatePromotionEnabled = false;

   static {
      SystemPropertyReader.getLong("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);
   }
}
