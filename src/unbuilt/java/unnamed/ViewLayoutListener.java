package unnamed;

import android.view.View;

/**
 * Calls refresh on the TabGroupMenuHelper when the view's width changes to a positive value. Mode
 * 0 checks only the width. Any other mode also requires the helper's view to be visible. It first
 * stores the width in savedWidth, or 0 while hidden, unless the rail controller's computed mode or
 * its rail state is 2.
 */
public final class ViewLayoutListener implements View.OnLayoutChangeListener {
   public TabGroupMenuHelper toolbar;
   public final byte mode;

   public ViewLayoutListener(byte mode) {
      this.mode = mode;
   }

   @Override
   public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      TabGroupMenuHelper toolbar = this.toolbar;
      if (this.mode != 0) {
         VerticalTabsRailController railController = toolbar.railController;
         int width = right - left;
         byte visible;
         if (toolbar.view.getVisibility() == View.VISIBLE) {
            visible = 1;
         } else {
            visible = 0;
         }

         // Example: the width goes from 0 to 300 while visible, so 300 is saved and refresh runs.
         // If the view is hidden, 0 is saved and no refresh happens.
         if (railController.computeMode() != 2 && (Integer)railController.railState.value != 2) {
            toolbar.savedWidth.set(visible != 0 ? width : 0);
         }

         if (visible != 0 && width > 0 && width != oldRight - oldLeft) {
            toolbar.refresh();
            return;
         }
      } else {
         int width = right - left;
         if (width > 0 && width != oldRight - oldLeft) {
            toolbar.refresh();
            return;
         }
      }

   }
}
