/*
 * Wraps a loaded Bitmap in a BitmapDrawable built with the owner's context resources and passes it
 * to the callback. A null bitmap is forwarded as null, so the callback still gets a result.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import org.chromium.base.Callback;

public final class BitmapDrawableCallback implements Callback {
    public PowerBookmarkIconLoader owner;
    public CancelableCallback2 callback;

    @Override  // org.chromium.base.Callback
    public final void onResult(Object result) {
        PowerBookmarkIconLoader loader = this.owner;
        CancelableCallback2 target = this.callback;
        Bitmap bitmap = (Bitmap)result;
        if(bitmap == null) {
            target.onResult(null);
        }
        else {
            target.onResult(new BitmapDrawable(loader.context.getResources(), bitmap));
        }
    }
}
