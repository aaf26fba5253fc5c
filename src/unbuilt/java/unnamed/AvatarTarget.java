/*
 * An image-load target that hands the finished avatar Bitmap to the listener. When the placeholder
 * is shown, it instead asks the drawer to paint the fallback avatar data through the same
 * listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class AvatarTarget extends ImageTarget {
    public final AvatarDrawer loader;
    public final AvatarLoadListener callback;
    public final Context context;
    public final AvatarData fallback;

    public AvatarTarget(AvatarDrawer loader, AvatarLoadListener callback, Context context, AvatarData fallback) {
        super();
        this.loader = loader;
        this.callback = callback;
        this.context = context;
        this.fallback = fallback;
    }

    @Override
    public final void onResourceReady(Object source, Transition transition) {
        // The loaded resource must be a Bitmap, or the cast throws.
        Bitmap resource = (Bitmap) source;
        AvatarLoadListener callback = this.callback;
        callback.onAvatarLoaded(resource);
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
    }

    @Override
    public final void onPlaceholderShown(Drawable placeholderDrawable) {
        AvatarDrawer loader = this.loader;
        AvatarData fallback = this.fallback;
        AvatarLoadListener callback = this.callback;
        Context context = this.context;
        loader.drawAvatar(context, fallback, callback);
    }
}
