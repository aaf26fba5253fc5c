/*
 * Presents a screenshot share sheet for a tab. create gathers the activity, tab, window, dialog
 * and a TabScreenshotter. When a size callback reports state 0, the presenter removes itself from
 * tabObserver and shows the sheet. showShareSheet builds a BottomSheetResizer once, sets its
 * dismiss callback, and starts a capture whose callback receives that resizer.
 */
package unnamed;

import J.N;

import android.app.Activity;

import org.chromium.chrome.browser.share.screenshot.ScreenshotShareSheetDialog;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.ui.base.WindowAndroid;

public final class ScreenshotSharePresenter implements AnimationCallbacks {
   public Activity activity;
   public String url;
   public BottomSheetContent2 shareParams;
   public TipsDelegate tabObserver;
   public WindowAndroid windowAndroid;
   public ScreenshotShareSheetDialog shareDialog;
   public Activity hostActivity;
   public TabScreenshotter tabSheet;
   public Tab tab;
   public BottomSheetResizer sheetController;

   public static ScreenshotSharePresenter create(Activity activity, Tab tab, String shareUrl, BottomSheetContent2 shareParams, TipsDelegate observer) {
      WindowAndroid window = tab.f0();
      ScreenshotSharePresenter presenter = new ScreenshotSharePresenter();
      presenter.activity = activity;
      presenter.url = shareUrl;
      presenter.shareParams = shareParams;
      presenter.tabObserver = observer;
      presenter.windowAndroid = window;
      presenter.shareDialog = new ScreenshotShareSheetDialog();
      presenter.hostActivity = activity;
      presenter.tab = tab;
      presenter.tabSheet = new TabScreenshotter(activity, tab, false);
      N.V(31);
      return presenter;
   }

   /**
    * These callbacks are empty, so only onSizeChanged has any effect.
    */
   @Override
   public final void onScaleChanged(float first, float second) {
   }

   @Override
   public final void onAnimationUpdate(BottomSheetContent content) {
   }

   @Override
   public final void onLayoutChanged(int offset) {
   }

   @Override
   public final void onSizeChanged(int state, int reason) {
      // Only state 0 acts, and the presenter unregisters from tabObserver before the sheet is
      // shown.
      if (state == 0) {
         this.tabObserver.removeObserver(this);
         this.showShareSheet();
      }

   }

   public final void showShareSheet() {
      BottomSheetResizer resizer = this.sheetController;
      // The resizer is built only on first use, with ratio 1.0 and the host's display density. It
      // is kept in sheetController so that later calls reuse it.
      if (resizer == null) {
         Activity host = this.hostActivity;
         TabScreenshotter screenshotter = this.tabSheet;
         resizer = new BottomSheetResizer();
         resizer.ratio = 1.0D;
         resizer.activity = host;
         resizer.model = screenshotter;
         resizer.density = host.getResources().getDisplayMetrics().density;
         this.sheetController = resizer;
      }

      // A new close callback and a new capture callback are made on each call, so the dismiss
      // runnable is replaced every time.
      ShareSheetCloseCallback closeCallback = new ShareSheetCloseCallback();
      closeCallback.presenter = this;
      resizer.dismissRunnable = closeCallback;
      // The capture runs on the resizer's own model, which is tabSheet when the resizer was built
      // here.
      TabScreenshotter model = resizer.model;
      ScreenshotCaptureCallback captureCallback = new ScreenshotCaptureCallback();
      captureCallback.resizer = resizer;
      model.capture(captureCallback);
   }

   @Override
   public final void onAnimationEnd() {
   }
}
