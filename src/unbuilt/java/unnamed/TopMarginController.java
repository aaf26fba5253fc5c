/*
 * Holds activity, toolbar and page-state references for one anchor view. applyTopMargin sets a top
 * margin from one of two dimension resources. A configuration change asks the toolbar controller
 * to refresh its state and then its layout.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import org.chromium.chrome.browser.offlinepages.OfflinePageBridge;

public final class TopMarginController implements ConfigurationObserver {
   public Activity activity;
   public BarLayoutHost listener;
   public View anchorView;
   public SettingsModel toolbarController;
   public TabProvider tabProvider;
   public UiStateSource uiState;
   public ContextMenuController2 stateHolder;
   public OfflinePageBridge offlinePageBridge;

   public final void applyTopMargin(int variant) {
      // Variant 1 picks one dimension resource, and every other variant, including 0, picks the
      // other.
      int val = variant == 1 ? 2131233511 : 2131233510;
      View target = this.anchorView;
      // Uses the wrapping container instead of the anchor view when it is present.
      if (NtpAuroraFlags.isNtpAuroraV2Enabled()) {
         ViewParent parent = target.getParent();
         if (parent instanceof View) {
            View parentView = (View) parent;
            if (parentView.getId() == 2130772782) {
               target = parentView;
            }
         }
      }

      // The target's layout params must be MarginLayoutParams. The pixel size read from resources
      // is written back with setLayoutParams so the view lays out again.
      ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) target.getLayoutParams();
      params.topMargin = this.activity.getResources().getDimensionPixelSize(val);
      target.setLayoutParams(params);
   }

   @Override
   public final void onConfigurationChanged(Configuration configuration) {
      SettingsModel controller = this.toolbarController;
      // updateState runs before updateLayout, so the layout step works from the refreshed state.
      controller.updateState();
      controller.updateLayout();
   }
}
