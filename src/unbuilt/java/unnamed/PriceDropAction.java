/*
 * Runnable with two modes chosen by kind. A nonzero kind handles a price-drop notification action
 * in the trampoline activity. For turn_off_alert with at least one id, it builds a kind-0 action
 * that untracks the ids, and the activity is finished in every case. Kind 0 sends each non-null id
 * to the native shopping service, or reports false to the callback when the service has no native
 * pointer.
 */
package unnamed;

import J.N;

import android.app.Activity;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.chromium.chrome.browser.price_tracking.PriceDropNotificationManagerImpl$TrampolineActivity;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.components.commerce.core.ShoppingService;

public final class PriceDropAction implements Runnable {
   public final byte kind;
   /**
    * Field meaning depends on kind. In kind 0, action is the first id, target the ShoppingService,
    * callback the result callback and url the second id. Otherwise, action is the action name,
    * target the activity, url the first id and callback the second id.
    */
   public String action;
   public Object target;
   public Object callback;
   public String url;

   public PriceDropAction(byte kind) {
      this.kind = kind;
   }

   @Override
   public final void run() {
      if (this.kind != 0) {
         Activity activity = (PriceDropNotificationManagerImpl$TrampolineActivity)this.target;
         String action = this.action;
         String primaryId = this.url;
         String secondaryId = (String)this.callback;
         boolean assertionsOff = PriceDropNotificationManagerImpl$TrampolineActivity.$assertionsOff;
         Profile profile = IncognitoUtils2.wrap(ProfileManager.b()).profile;
         action.equals("visit_site");
         if (action.equals("turn_off_alert") && (primaryId != null || secondaryId != null)) {
            ShoppingService service = ShoppingServices.forProfile(profile);
            PriceDropChannelCallback resultCallback = new PriceDropChannelCallback((byte)0);
            BookmarkModel bookmarkModel = BookmarkModel.z(profile);
            PriceDropAction untrack = new PriceDropAction((byte)0);
            untrack.action = primaryId;
            untrack.target = service;
            untrack.callback = resultCallback;
            untrack.url = secondaryId;
            // The untrack action runs at once when the bookmark model's e flag is set. Otherwise
            // it is wrapped in a DeferredBookmarkTask and handed to the model through b.
            if (bookmarkModel.e) {
               untrack.run();
            } else {
               DeferredBookmarkTask deferred = new DeferredBookmarkTask();
               deferred.task = untrack;
               deferred.bookmarkModel = bookmarkModel;
               bookmarkModel.b(deferred);
            }
         }

         // Reached for every action name, whether or not untracking was scheduled.
         activity.finish();
      } else {
         String primaryId = this.action;
         ShoppingService service = (ShoppingService)this.target;
         Callback callback = (Callback)this.callback;
         String secondaryId = this.url;
         if (primaryId != null) {
            long nativePtr = service.a;
            // A zero native pointer makes the callback receive false instead of a native call.
            // This branch casts the callback to PriceDropChannelCallback.
            if (nativePtr == 0L) {
               Boolean result = Boolean.FALSE;
               ((PriceDropChannelCallback)callback).onResult(result);
            } else {
               N.VIIIJOO(2, 1, 1, 1, nativePtr, primaryId, callback);
            }
         }

         // The second id is handled independently of the first, so when both are present the
         // callback can receive two results.
         if (secondaryId != null) {
            long nativePtr = service.a;
            if (nativePtr == 0L) {
               Boolean result = Boolean.FALSE;
               ((PriceDropChannelCallback)callback).onResult(result);
            } else {
               N.VIIIJOO(2, 1, 2, 2, nativePtr, secondaryId, callback);
            }
         }
      }

   }
}
