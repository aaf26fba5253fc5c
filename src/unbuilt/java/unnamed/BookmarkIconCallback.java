/*
 * Receives a loaded bookmark icon and forwards it to the callback; a null image starts another
 * load through the owner for the same item and callback.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import org.chromium.base.Callback;
import org.chromium.components.bookmarks.BookmarkItem;

public final class BookmarkIconCallback implements Callback {
   public PowerBookmarkIconLoader owner;
   public BookmarkItem item;
   public Callback callback;

   @Override
   public final void onResult(Object image) {
      Drawable image1 = (Drawable) image;
      if (image1 == null) {
         this.owner.loadIcon(this.item, this.callback);
      } else {
         this.callback.onResult(image1);
      }
   }
}
