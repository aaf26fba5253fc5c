/*
 * Wraps a loaded avatar bitmap in a BitmapDrawable built with the host context's resources and
 * passes it to the callback, unless the owner is cancelled, in which case the bitmap is dropped.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import org.chromium.base.Callback;

public final class AvatarLoadCallbackAdapter implements AvatarLoadListener {
    public Callback callback;
    public AvatarLoaderState owner;

    @Override
    public final void onAvatarLoaded(Bitmap bitmap) {
        var owner = this.owner;
        var callback = this.callback;
        if (!owner.cancelled) {
            var drawable = new BitmapDrawable(owner.host.context.getResources(), bitmap);
            ((AvatarDrawableCallback) callback).onResult(drawable);
        }
    }
}
