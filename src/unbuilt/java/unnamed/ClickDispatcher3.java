/*
 * Click listener that forwards each click to its target object, using the kind byte to decide how
 * to run it.
 */
package unnamed;

import android.view.View;

public final class ClickDispatcher3 implements View.OnClickListener {
   public Object target;
   public final byte kind;

   public ClickDispatcher3(byte kind) {
      this.kind = kind;
   }

   @Override
   public final void onClick(View view) {
      Object receiver = this.target;
      // A nonzero kind runs target as a Runnable; zero reads target as an ActionItem and runs its
      // ClickAction.
      if (this.kind != 0) {
         ((Runnable)receiver).run();
      } else {
         ((ClickAction)((ActionItem)receiver).action).run();
      }
   }
}
