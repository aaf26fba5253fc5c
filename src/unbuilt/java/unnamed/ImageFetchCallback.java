/*
 * Callback that stores a fetched bitmap in the owner's map before passing the result on. The kind
 * byte, fixed at construction, decides whether the incoming result is a plain Bitmap or an
 * ImageFetchResult.
 */
package unnamed;

import android.graphics.Bitmap;

import org.chromium.base.Callback;
import org.chromium.components.image_fetcher.ImageFetchResult;

public final class ImageFetchCallback implements Callback {
    public final byte kind;
    public Callback callback;
    public wid owner;
    public SizeKey request;

    public ImageFetchCallback(byte b) {
        this.kind = b;
    }

    public final void onResult(Object obj) {
        wid fetcher = this.owner;
        // A nonzero kind means the result is a Bitmap, stored under a key built from the request's
        // name, valid flag, width and height.
        if (this.kind != 0) {
            SizeKey sizeKey = this.request;
            Callback callback = this.callback;
            Bitmap bitmap = (Bitmap) obj;
            String name = sizeKey.name;
            boolean valid = sizeKey.valid;
            int width = sizeKey.width;
            int height = sizeKey.height;
            // Nothing is stored when the bitmap is null or fetcher.c is null. The wrapped callback
            // still runs in both cases, even with a null bitmap.
            if (!(bitmap == null || fetcher.c == null)) {
                fetcher.c.put(wid.h(name, valid, width, height), bitmap);
            }
            callback.onResult(bitmap);
            return;
        }
        // Kind 0 means the result is an ImageFetchResult. Its bitmap is stored under a key built
        // with false, 0 and 0 instead of the request's flag and size, and the whole result object
        // is passed on.
        SizeKey sizeKey = this.request;
        Callback callback = this.callback;
        ImageFetchResult imageFetchResult = (ImageFetchResult) obj;
        Bitmap bitmap = imageFetchResult.a;
        String name = sizeKey.name;
        if (!(bitmap == null || fetcher.c == null)) {
            fetcher.c.put(wid.h(name, false, 0, 0), bitmap);
        }
        callback.onResult(imageFetchResult);
    }
}
