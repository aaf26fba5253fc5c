/*
 * When run, sets the stored drawable as the background of the holder's view; holder must be set
 * first.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class BackgroundSetter2 implements Runnable {
   public BackgroundHost holder;
   public Drawable drawable;

   public BackgroundSetter2() {
      super();
   }

   @Override
   public final void run() {
      this.holder.view.setBackground(this.drawable);
   }
}
