/*
 * Runs one bottom-bar tooltip action, chosen by the code given at construction, on the controller
 * in bottomBar. Codes 0, 4 and 5 first take and clear bubbleName and record an onboarding event
 * with it, using event types 3, 2 and 1. Codes 2 and 3 delegate to maybeShowTooltip and
 * showBubble, and any code outside 0 to 5 falls through to showHighlight.
 */
package unnamed;

import android.content.Context;

import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;
import org.chromium.chrome.browser.settings.SettingsNavigationFactory;
import org.chromium.ui.modelutil.PropertyModel;

public final class BottomBarActionRunnable implements Runnable {
   public final byte action;
   public BottomBarTooltipController bottomBar;

   public BottomBarActionRunnable(byte action) {
      super();
      this.action = action;
   }

   @Override
   public final void run() {
      switch (this.action) {
         case 0:
            BottomBarTooltipController ctrl1 = this.bottomBar;
            String event1 = ctrl1.bubbleName;
            // bubbleName is cleared before recording, so a later action on the same bubble records
            // no second event.
            ctrl1.bubbleName = null;
            if (event1 != null) {
               OnboardingMetrics.recordOnboardingEvent(3, event1);
            }

            Context ctx5 = ctrl1.context;
            SettingsNavigationFactory.a.g(ctx5, 7, false);
            ctrl1.dismiss();
            return;
         case 1:
            BottomBarTooltipController ctrl0 = this.bottomBar;
            // The highlight is shown only in state 2, which case 5 sets.
            if (ctrl0.state == 2) {
               ctrl0.showHighlight();
            }
            return;
         case 2:
            this.bottomBar.maybeShowTooltip();
            return;
         case 3:
            this.bottomBar.showBubble();
            return;
         case 4:
            BottomBarTooltipController ctrl2 = this.bottomBar;
            String event2 = ctrl2.bubbleName;
            ctrl2.bubbleName = null;
            if (event2 != null) {
               OnboardingMetrics.recordOnboardingEvent(2, event2);
            }

            ctrl2.dismiss();
            // Besides dismissing, this stores the bottom bar as disabled in shared preferences.
            ChromeSharedPreferences.getInstance().k("Chrome.BottomBar.Enabled", false);
            return;
         case 5:
            BottomBarTooltipController ctrl3 = this.bottomBar;
            String event3 = ctrl3.bubbleName;
            ctrl3.bubbleName = null;
            if (event3 != null) {
               OnboardingMetrics.recordOnboardingEvent(1, event3);
            }

            // helpTracker may be null, in which case no usage event is sent.
            if (ctrl3.helpTracker != null) {
               ctrl3.helpTracker.notifyEvent("android_bottom_bar_education_used");
            }

            // Moves to state 2 and tears down the bubble model and popup. It then resets the
            // button index to 0 and the shown index to -1 before showing the highlight.
            ctrl3.state = 2;
            PropertyModel bubbleModel = ctrl3.bubbleModel;
            if (bubbleModel != null) {
               ctrl3.modelManager.removeModel(bubbleModel, false);
               ctrl3.bubbleModel = null;
            }

            BubblePopup bubblePopup = ctrl3.bubble;
            ctrl3.bubble = null;
            ctrl3.isBubbleShowing = false;
            if (bubblePopup != null) {
               bubblePopup.dismiss();
            }

            ctrl3.buttonIndex = 0;
            ctrl3.shownIndex = -1;
            ctrl3.showHighlight();
            return;
      }

      this.bottomBar.showHighlight();
   }
}
