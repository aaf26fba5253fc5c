/*
 * Stores a loaded avatar bitmap in the owning request's cache under its key.
 */
package unnamed;

import android.graphics.Bitmap;

import org.chromium.base.Callback;

public final class AvatarResultCallback implements Callback {

    public AvatarRequest owner;

    @Override
    public final void onResult(Object obj) {

        AvatarRequest request = this.owner;
        Bitmap resultBitmap = (Bitmap) obj;

        // Results arriving after cancellation are dropped, so a cancelled request never writes to
        // the cache.
        if (!request.cancelled.get()) {
            request.cache.put(request.key, resultBitmap);
        }
    }
}
