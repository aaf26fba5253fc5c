/*
 * Callback that delivers a prepared notification after a Boolean result arrives. It acts only when
 * the result is false or isAsync is set; a true result with isAsync false does nothing.
 * sendToPlatform chooses the delivery path. One path hands the owner's fields and the native
 * pointer to the bridge's c field, and the other hands the NotificationData to its b field.
 */
package unnamed;

import android.util.Log;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.notifications.NotificationPlatformBridge;

public final class NotificationSendCallback implements Callback {
   public NotificationPlatformBridge bridge;
   public boolean hasPrivate;
   public int[] ids;
   public boolean isAsync;
   public long nativePointer;
   public NotificationOwner request;
   public NotificationData result;
   public boolean sendToPlatform;
   public boolean timedOut;

   @Override
   public final void onResult(Object value) {
      NotificationPlatformBridge platformBridge = this.bridge;
      boolean async = this.isAsync;
      NotificationOwner owner = this.request;
      boolean toPlatform = this.sendToPlatform;
      boolean privateFlag = this.hasPrivate;
      int[] idList = this.ids;
      long pointer = this.nativePointer;
      boolean timeout = this.timedOut;
      NotificationData data = this.result;
      // With async false, only a false value gets in, and category 0 or 1 then also records event
      // 8 before sending.
      if (!(Boolean) value || async) {
         if (!async) {
            int category = owner.category;
            if (category == 0 || category == 1) {
               AnimationService.instance.getClass();
               NotificationMetrics.recordEvent(8, 0);
            }
         }

         // A RuntimeException from either send path is logged and swallowed, and the record call
         // after it is skipped.
         try {
            if (toPlatform) {
               platformBridge.c.g(owner.notificationId, owner.origin, privateFlag, idList, pointer, timeout, owner.scope, data.id, owner.title, owner.body, owner.image, owner.icon);
            } else {
               platformBridge.b.f(data);
            }

            // Reached only after a send that did not throw.
            AnimationService.instance.record(8, data.id);
         } catch (RuntimeException e) {
            Log.e("cr_NotificationPlatformBridge", "Failed to send notification, the IPC message might be corrupted.");
         }
      }

   }
}
