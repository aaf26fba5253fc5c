package unnamed;

import android.app.Activity;

import org.chromium.components.page_info.PageInfoController;
import org.chromium.content_public.browser.WebContents;

/**
 * Runnable that opens the page info UI for the owner's activity and web contents.
 */
public final class PageInfoLauncher implements Runnable {
   public PageInfoHost owner;

   @Override
   public final void run() {
      PageInfoHost owner = this.owner;
      Activity activity = owner.activity;
      WebContents webContents = owner.webContents;
      // The controller gets the owner's source and a contents action tagged 1 for the same web
      // contents, and null for the four remaining arguments.
      PageInfoController2 controller = new PageInfoController2(activity, webContents, owner.source, new ContentsAction(webContents, (byte)1), null, null, null, null);
      // The controller is passed together with default params, with null in the third slot.
      PageInfoController.i(activity, webContents, null, 2, controller, PageInfoParams.defaults(), 48);
   }
}
