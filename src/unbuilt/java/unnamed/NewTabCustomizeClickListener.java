/*
 * Opens the new tab page customization bottom sheet on click. It takes the activity, observer
 * list, window and container view from the FeedRefreshController. It gives the sheet a
 * BottomSheetCallback2 tied to that controller, together with the stored LoadingHost. It then
 * shows the sheet, records a histogram sample and logs an event.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import org.chromium.ui.base.WindowAndroid;

public final class NewTabCustomizeClickListener implements View.OnClickListener {
   public LoadingHost host;
   public FeedRefreshController activity;

   @Override
   public final void onClick(View view) {
      FeedRefreshController controller = this.activity;
      LoadingHost loadingHost = this.host;
      Activity hostActivity = controller.activity;
      TipsDelegate observerList = controller.observerList;
      BottomSheetCallback2 callback = new BottomSheetCallback2();
      callback.feedRefreshController = controller;
      WindowAndroid windowAndroid = controller.windowAndroid;
      ActorCoordinator containerView = controller.containerView;
      CustomizationSheetFactory factory = CustomizationSheetFactory.INSTANCE;
      factory.create(hostActivity, observerList, callback, 0, windowAndroid, loadingHost, containerView).show();
      HistogramRecorder.recordEnumerated(2, 3, "NewTabPage.Customization.OpenBottomSheetEntry");
      EventLogger.logEvent("MobileNewTabPageNtpCustomization");
   }
}
