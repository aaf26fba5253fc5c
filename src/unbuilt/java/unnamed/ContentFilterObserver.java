/*
 * Content observer that forwards its stored user id and filter key to the bridge on every change
 * it is notified of; the handler goes to the platform observer, so onChange is delivered on that
 * handler's thread.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

import org.chromium.components.supervised_user.ContentFiltersObserverBridge;

public final class ContentFilterObserver extends ContentObserver {
   public final long userId;

   public final String filterKey;

   public final ContentFiltersObserverBridge bridge;

   public ContentFilterObserver(ContentFiltersObserverBridge bridge, Handler handler, long userId, String filterKey) {
      super(handler);
      this.userId = userId;
      this.filterKey = filterKey;
      this.bridge = bridge;
   }

   @Override
   public final void onChange(boolean selfChange) {
      AccessibilityFlag flag = ContentFiltersObserverBridge.e;
      // selfChange is ignored, so each notification produces exactly one bridge call.
      this.bridge.b(this.userId, this.filterKey);
   }
}
