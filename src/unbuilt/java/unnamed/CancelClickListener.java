/*
 * Cancels the ClickOwner held in dialog on each click, so dialog must be set first.
 */
package unnamed;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
   public ClickOwner dialog;

   @Override
   public final void onClick(View view) {
      this.dialog.cancel();
   }
}
