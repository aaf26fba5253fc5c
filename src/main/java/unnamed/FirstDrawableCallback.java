/*
 * Receives a list of drawables and passes only the first one on to the wrapped callback, which
 * must be an ImageViewResultCallback.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.util.List;

import org.chromium.base.Callback;

public final class FirstDrawableCallback implements Callback {

  public Callback callback;

  @Override
  public final void onResult(Object result) {
    Callback callback = this.callback;
    // The result must be a non-empty List, since get(0) throws on an empty one.
    Drawable drawable = (Drawable) ((List) result).get(0);
    ((ImageViewResultCallback) callback).onResult(drawable);
  }
}
