/*
 * Click listener that runs its stored action on each click and does nothing while the action is
 * null.
 */
package unnamed;

import android.view.View;

import org.chromium.chrome.browser.tasks.tab_management.TabGridDialogView;

public final class RunnableClickListener4 implements View.OnClickListener {
   public Runnable action;

   @Override
   public final void onClick(View view) {
      Runnable action = this.action;
      boolean assertionsOff = TabGridDialogView.$assertionsOff;
      if (action != null) {
         action.run();
      }
   }
}
