package unnamed;

import android.graphics.Bitmap;

import org.chromium.base.Callback;

/** Hands a fetched large favicon to the media controller. */
public final class FaviconCallback implements Callback<Bitmap> {
    public MediaMetadata2 controller;

    @Override
    public final void onResult(Bitmap icon) {
        controller.setFavicon(icon);
    }
}
