/*
 * Two-stage callback that loads partner bookmarks into a bookmark model. Kind 0 receives a holder,
 * builds a kind 1 callback on the same model, and gives it, through a BookmarkResultCallback,
 * either the cached partner bookmarks or a background load. Kind 1 starts the one-time read: it
 * gets a native handle for the model's profile, hooks a task onto partner customization loading,
 * and runs a parse task on the shared executor.
 */
package unnamed;

import J.N;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.bookmarks.BookmarkBridge;
import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.chromium.chrome.browser.partnercustomizations.PartnerBrowserCustomizations;
import org.chromium.chrome.browser.profiles.Profile;

public final class PartnerBookmarksCallback implements Callback {
  public BookmarkModel bookmarkModel;
  public final byte kind;

  public PartnerBookmarksCallback(byte kind) {
    this.kind  = kind;
  }

  @Override
  public final void onResult(Object result) {
    switch (kind)
    {
      case 0:
        CallbackHolder6 holder = (CallbackHolder6) result;
        BookmarkLogger logger = BookmarkBridge.l;

        // Returns before doing any work when the model's c is 0.
        if (bookmarkModel.c == 0)
          return;
        PartnerBookmarksCallback callback = new PartnerBookmarksCallback((byte) 1);
        callback.bookmarkModel = bookmarkModel;
        BookmarkList bookmarkList = holder.handler;

        BookmarkResultCallback resultCallback = new BookmarkResultCallback();
        resultCallback.bookmarks = bookmarkList;
        resultCallback.callback = callback;

        PartnerBookmarkCache bookmarkCache = PartnerBookmarkCache.instance;
        // A cached instance is delivered at once on this thread; otherwise a CustomizationLoadTask
        // with the same callback starts on the shared executor.
        if (bookmarkCache != null) {
          resultCallback.onResult(bookmarkCache);
        } else {
          CustomizationLoadTask task = new CustomizationLoadTask(resultCallback);
          task.executeOnExecutor(AsyncTaskBase.executor);
        }
        break;
      default:
        BookmarkReadCallback readCallback = (BookmarkReadCallback) result;
        BookmarkLogger bookmarkLogger = BookmarkBridge.l;
        Context context = AppContextHolder.applicationContext;
        Profile profile = bookmarkModel.b;

        // The static flag is set before any work, so only the first call in the process goes
        // ahead, even when that call stops early on a zero native handle.
        if (PartnerReadState.readAttempted) {
          Log.e("cr_PartnerBookmarksShim", "Can't kick off reading since it's already been attempted.");
          return;
        }
        PartnerReadState.readAttempted = true;

        Object pendingCallbackLock = PartnerBookmarksReader.lock;

        PartnerBrowserCustomizations partnerBrowserCustomizations = PartnerBrowserCustomizations.b();

        long nativeBookmarkModelHandle = N.JO(14, profile);

        PartnerBookmarksReader partnerBookmarksReader = new PartnerBookmarksReader();
        partnerBookmarksReader.pendingCallback = new Object();
        partnerBookmarksReader.context = context;
        partnerBookmarksReader.nativeHandle = nativeBookmarkModelHandle;

        // A zero native handle skips the customization hook; the check below then logs and returns
        // before any parsing.
        if (nativeBookmarkModelHandle == 0) {
        } else {
          // c is called with the context only when g returns false, before the loaded task is
          // registered through j.
          if (!partnerBrowserCustomizations.g()) {
            partnerBrowserCustomizations.c(context);
          }

          PartnerCustomizationsLoadedTask task =
            new PartnerCustomizationsLoadedTask();
          task.loader = partnerBookmarksReader;
          task.customizations = partnerBrowserCustomizations;

          partnerBrowserCustomizations.j(task);
        }

        ApplicationInfo info = context.getApplicationInfo();
        int flags = info.flags;
        
        if (partnerBookmarksReader.nativeHandle == 0) {
          Log.e("cr_PartnerBMReader", "Partner bookmarks can't be read because the native counterpart is null.");
          return;
        }

        PartnerBookmarkParseTask task =
                new PartnerBookmarkParseTask(partnerBookmarksReader, readCallback);
        task.executeOnExecutor(AsyncTaskBase.executor);
        break;
    }
  }
}
