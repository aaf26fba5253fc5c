/*
 * Relays two callbacks into other objects. A state change to 2 makes tabHost dismiss its toolbar
 * overlay and refresh the toolbar. A visibility change is stored on the supplied SettingsFragment
 * and may swap one of its views. tabHost and owner must be set before the matching callback fires.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

import java.util.function.Supplier;

public final class ToolbarVisibilityListener implements StateListener6, VisibilityCallback {
   public TabModelOwner tabHost;

   @Override
   public final void onStateChanged(int newState) {
      TabModelOwner host = this.tabHost;
      // Only state 2 acts, dismissing any overlay before the toolbar is refreshed.
      if (newState == 2) {
         ToolbarOverlay overlay = host.toolbarCoordinator.overlay;
         if (overlay != null) {
            overlay.dismiss();
         }

         host.refreshToolbar(null, true);
      }
   }

   public ToolbarVisibilityController owner;

   @Override
   public final void onVisibilityChanged(boolean visible) {
      Supplier supplier = this.owner.fragmentSupplier;
      // Nothing happens while the supplier has no fragment.
      if (supplier.get() != null) {
         SettingsFragment fragment = (SettingsFragment) supplier.get();
         fragment.visible = visible;
         if (fragment.active && fragment.mode != 2 && fragment.findView(2130775113).getVisibility() != 0) {
            View view = fragment.findView(2130775086);
            int visibility;
            // When visible is false, the view is made visible (0), its gravity is changed and a
            // deferred action is posted; when visible is true, the view is set gone (8).
            if (!visible) {
               GravityLayoutParams layoutParams = (GravityLayoutParams) view.getLayoutParams();
               layoutParams.gravity = 8388613;
               view.setLayoutParams(layoutParams);
               Handler handler = fragment.handler;
               DeferredSettingsAction action = new DeferredSettingsAction((byte) 1);
               action.target = fragment;
               handler.post(action);
               visibility = 0;
            } else {
               visibility = 8;
            }

            view.setVisibility(visibility);
         }
      }
   }
}
