/*
 * Holds the context, executor and clock used for blob-store work, and hands media-object donations
 * to a background task. Each donateAsync call submits one BlobDonationTask on the executor and
 * returns its pending result.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class BlobStoreSource {
   public static final ClassLogger LOGGER = ClassLogger.create();
   public final Clock clock;
   public final Context context;
   public final Executor executor;

   public BlobStoreSource(Context context, BackgroundExecutor executor, Clock clock) {
      this.context = context;
      this.executor = executor;
      this.clock = clock;
   }
   
   public final PendingResult donateAsync(MediaObject mediaObject, long ttl) {
      return FutureUtils.submit( new BlobDonationTask(mediaObject, this, ttl), this.executor);
   }
   
}
