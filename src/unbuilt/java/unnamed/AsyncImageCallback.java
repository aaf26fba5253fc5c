/*
 * Delivers an asynchronously loaded drawable to an AsyncImageView, but only while the view's
 * pending key o0 still matches the key captured for this request and n0 is set.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import org.chromium.base.Callback;
import org.chromium.components.browser_ui.widget.async_image.AsyncImageView;

public final class AsyncImageCallback implements Callback {
  public AsyncImageView imageView;
  public Object requestKey;

  @Override
  public final void onResult(Object result) {
      AsyncImageView view = this.imageView;
      Object key = this.requestKey;
      Drawable drawable = (Drawable) result;
      // Only apply the result if it still belongs to the pending request.
      if (view.o0 == key && view.n0) {
          // Clearing m0 and n0 before the image is set means any later result for this key fails
          // the check above.
          view.m0 = null;
          view.n0 = false;
          view.setImageDrawable(drawable);
          view.o0 = key;
          // A null drawable passes the view's i0 on to h0.b, and a real drawable passes null.
          Drawable fallback = drawable == null ? view.i0 : null;
          view.h0.b(fallback);
      }
  }
}
