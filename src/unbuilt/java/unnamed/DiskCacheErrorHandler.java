/*
 * Callback that logs a failed disk-cache operation at SEVERE and then returns s4u.a. The byte
 * given at construction picks the message and call site: zero reports a failed eviction, and any
 * other value reports a failed save. The shared loggerHolder supplies a builder that takes the
 * throwable as its cause. The store's own logger supplies level metadata, and a fixed call site is
 * attached before the message is written.
 */
package unnamed;

import java.util.logging.Level;

import kotlin.jvm.functions.Function1;

public final class DiskCacheErrorHandler implements Function1 {
    public final byte callingConvention;
    public ByteStore cache;

    public DiskCacheErrorHandler(byte callingConvention) {
        this.callingConvention = callingConvention;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.callingConvention;
        s4u unit = s4u.a;
        Level level = Level.SEVERE;
        ByteStore byteStore = this.cache;
        // The two branches differ only in the recorded call site and message.
        switch(b) {
            case 0:
                Throwable th = (Throwable) obj;
                // A null argument skips logging entirely, but the same value is still returned.
                if (th != null) {
                    LogBuilder logBuilder = (LogBuilder) ((LogBuilder) ByteStore.loggerHolder.get()).withCause(th);
                    // The metadata comes from this instance's cache logger, so the cache must be
                    // set before invoke runs.
                    LevelMetadata levelMetadata = byteStore.logger.forLevel(level);
                    levelMetadata.prepare();
                    ((LogBuilder) logBuilder.withMetadata(LogMetadata.key, levelMetadata.build()).at("com/google/android/libraries/search/rendering/xuikit/runtime/persistentstore/PersistentByteStoreInstaller$PersistenceSubscription", 216, "evictFromDiskCache$<anonymous>", "java/com/google/android/libraries/search/rendering/xuikit/runtime/persistentstore/PersistentByteStoreInstaller.kt")).log("Error evicting from disk cache");
                    break;
                }
                break;
            default:
                Throwable th2 = (Throwable) obj;
                if (th2 != null) {
                    LogBuilder logBuilder = (LogBuilder) ((LogBuilder) ByteStore.loggerHolder.get()).withCause(th2);
                    LevelMetadata levelMetadata = byteStore.logger.forLevel(level);
                    levelMetadata.prepare();
                    ((LogBuilder) logBuilder.withMetadata(LogMetadata.key, levelMetadata.build()).at("com/google/android/libraries/search/rendering/xuikit/runtime/persistentstore/PersistentByteStoreInstaller$PersistenceSubscription", 232, "storeInDiskCache$<anonymous>", "java/com/google/android/libraries/search/rendering/xuikit/runtime/persistentstore/PersistentByteStoreInstaller.kt")).log("Error saving to disk cache");
                    break;
                }
                break;
        }
        // The return value is the same whether or not anything was logged, so callers cannot
        // detect a logged failure from it.
        return unit;
    }
}
