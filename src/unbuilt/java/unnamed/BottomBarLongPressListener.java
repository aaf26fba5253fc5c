/*
 * Handles a long-press menu action on the bottom bar: it dismisses the menu, records the event in
 * a histogram, then calls the settings navigation factory with the coordinator's context.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import org.chromium.chrome.browser.settings.SettingsNavigationFactory;
import org.chromium.ui.modelutil.PropertyModel;

public final class BottomBarLongPressListener implements ViewBinder4 {
   public BottomBarMenuCoordinator owner;

   @Override
   public final void bind(View view, PropertyModel model) {
      BottomBarMenuCoordinator owner = this.owner;
      owner.dismissMenu();
      HistogramRecorder.recordEnumeration(1, 2, "Android.BottomBar.LongPressMenu.Event");
      Context context = owner.context;
      SettingsNavigationFactory.a.g(context, 7, false);
   }
}
