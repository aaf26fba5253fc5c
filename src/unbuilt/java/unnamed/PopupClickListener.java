/*
 * Click handler that dismisses the controller's popup window if one exists and otherwise does
 * nothing.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupClickListener implements View.OnClickListener {
   public PopupState state;

   @Override
   public final void onClick(View view) {
      PopupWindow popupWindow = this.state.controller.popupWindow;
      if(popupWindow != null) {
         popupWindow.dismiss();
      }

   }
}
