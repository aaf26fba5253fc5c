/*
 * Logs a disk-cache failure at SEVERE and returns the unit value. The mode byte picks the message
 * and call site: 0 for eviction errors, any other value for save errors. Each entry carries the
 * throwable as its cause plus an event built from the owner's executor, so owner must be set
 * before invoke runs.
 */
package unnamed;

import java.util.logging.Level;

import kotlin.jvm.functions.Function1;

public final class PersistenceErrorLogger implements Function1 {
   public PersistentByteStoreSubscriber owner;
   /**
    * 0 logs "Error evicting from disk cache" at site 216; every other value logs "Error saving to
    * disk cache" at site 232.
    */
   public final byte switching_field;

   public PersistenceErrorLogger(byte mode) {
      this.switching_field = mode;
   }

   @Override
   public final Object invoke(Object t) {
      PersistentByteStoreSubscriber that = this.owner;
      UnitValue unit = UnitValue.INSTANCE;

      switch (this.switching_field) {
         case 0:
            Throwable throwable0 = (Throwable)t;
            // A null argument logs nothing; only a throwable produces an entry.
            if (throwable0 != null) {
               LogEntry log0 = (LogBuilder)((LogBuilder)PersistentByteStoreSubscriber.LOGGER.atSevere()).withCause(throwable0);
               LogKey key0 = LogRecordFactory.LOGGER;
               // The event is started before it is built into the entry, and both branches keep
               // this order.
               LevelEvent event0 = that.executor.eventAt(Level.SEVERE);
               event0.start();
               ((LogBuilder)log0.with(key0, event0.buildEvent())
                  .atSite(
                     "com/google/android/libraries/search/rendering/xuikit/runtime/persistentstore/PersistentByteStoreInstaller$PersistenceSubscription",
                     216,
                     "evictFromDiskCache$<anonymous>",
                     "java/com/google/android/libraries/search/rendering/xuikit/runtime/persistentstore/PersistentByteStoreInstaller.kt"
                  ))
                  .log("Error evicting from disk cache");
            }
            break;
         default:
            Throwable throwable1 = (Throwable)t;
            if (throwable1 != null) {
               LogEntry log1 = (LogBuilder)((LogBuilder)PersistentByteStoreSubscriber.LOGGER.atSevere()).withCause(throwable1);
               LogKey key1 = LogRecordFactory.LOGGER;
               LevelEvent event1 = that.executor.eventAt(Level.SEVERE);
               event1.start();
               ((LogBuilder)log1.with(key1, event1.buildEvent())
                  .atSite(
                     "com/google/android/libraries/search/rendering/xuikit/runtime/persistentstore/PersistentByteStoreInstaller$PersistenceSubscription",
                     232,
                     "storeInDiskCache$<anonymous>",
                     "java/com/google/android/libraries/search/rendering/xuikit/runtime/persistentstore/PersistentByteStoreInstaller.kt"
                  ))
                  .log("Error saving to disk cache");
            }
      }

      // The unit value is returned on every path, whether or not anything was logged.
      return unit;
   }
}
