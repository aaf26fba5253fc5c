/*
 * Boolean result callback for a vertical tab item whose mode byte picks one of two jobs: nonzero
 * rebinds the layout's state and flag from the model and result, zero shows or hides a single
 * child view.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tasks.tab_management.vertical_tabs.VerticalTabItemLayout;
import org.chromium.ui.modelutil.PropertyModel;

public final class VerticalTabResultCallback implements Callback {
   public PropertyModel model;
   public final byte mode;
   public ViewGroup container;

   public VerticalTabResultCallback(byte mode) {
      this.mode = mode;
   }

   @Override
   public final void onResult(Object result) {
      // Any nonzero mode takes this path, and the container must then be a VerticalTabItemLayout.
      if (this.mode != 0) {
         VerticalTabItemLayout layout = (VerticalTabItemLayout)this.container;
         PropertyModel model = this.model;
         Boolean value = (Boolean)result;
         // computeState is evaluated from the model and layout before bindState runs.
         VerticalTabBinder.bindState(model, layout, value, VerticalTabBinder.computeState(model, layout));
         VerticalTabBinder.bindFlag(model, layout, value);
      } else {
         View view = this.container;
         boolean enabled = ((Boolean)result).booleanValue();

         View child = view.findViewById(2130773979);
         // A missing child is left alone; otherwise a true result with shouldHide false gives
         // VISIBLE, and a false result or shouldHide true gives GONE.
         if (child != null) {
            boolean visible;
            if (!VerticalTabBinder.shouldHide(view, this.model) && enabled) {
               visible = true;
            } else {
               visible = false;
            }

            byte visibility;
            if (visible) {
               visibility = 0;
            } else {
               visibility = 8;
            }

            child.setVisibility(visibility);
         }
      }

   }
}
