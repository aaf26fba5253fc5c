/*
 * On each global layout pass, checks whether the controller's bottom bar view is both laid out and
 * shown; once it is, asks the controller to remove its layout listener, then runs the callback.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
   public Runnable callback;
   public BottomBarTooltipController owner;

   @Override
   public final void onGlobalLayout() {
      BottomBarTooltipController controller = this.owner;
      View view = controller.bottomBarView;
      if (view.isLaidOut() && view.isShown()) {
         controller.removeLayoutListener();
         this.callback.run();
      }
   }
}
