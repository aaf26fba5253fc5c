/*
 * Callback that receives a loaded favicon drawable and writes it into the property model, setting
 * the tint to null. On a null drawable, it asks the binder's FaviconFetcher for a fallback icon
 * for the same URL, and the result goes to a FallbackIconCallback bound to the same model.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import org.chromium.base.Callback;
import org.chromium.base.task.PostTask;
import org.chromium.ui.modelutil.PropertyModel;
import org.chromium.url.GURL;

public final class DrawableLoadCallback implements Callback {
   public FaviconBinder binder;
   public GURL url;
   public PropertyModel model;

   @Override
   public final void onResult(Object result) {
      FaviconBinder binder = this.binder;
      GURL url = this.url;
      PropertyModel model = this.model;
      Drawable drawable = (Drawable)result;
      if (drawable == null) {
         // No drawable: fetch a fallback icon, or report none if the fetcher isn't ready.
         FaviconFetcher fetcher = binder.fetcher;
         FallbackIconCallback callback = new FallbackIconCallback();
         callback.model = model;
         if (!fetcher.initialized) {
            callback.onResult(null);
         } else {
            FaviconFetchTask task = new FaviconFetchTask();
            task.fetcher = fetcher;
            task.url = url;
            task.callback = callback;
            // The fetch runs later on a posted task, so this onResult returns before the fallback
            // icon arrives.
            PostTask.postTask(7, task);
         }
      } else {
         model.set(IconProperties.ICON, drawable);
         // Tint is set to null together with the icon, so a tint from an earlier icon does not
         // stay on this one.
         model.set(IconProperties.ICON_TINT, null);
      }
   }
}
