/*
 * Magnifier delegate that creates an Android Magnifier on the first show for the anchor view and
 * reuses it until dismiss drops it. Without an anchor view, show does nothing and isAvailable
 * returns false.
 */
package unnamed;

import android.view.View;
import android.widget.Magnifier;

public final class Magnifier2 implements MagnifierDelegate {
   public SelectionPopupAnchor viewSource;
   public Magnifier magnifier;

   /**
    * Nothing is kept to refresh here, because each show call passes its own position.
    */
   @Override
   public final void update() {
   }

   @Override
   public final void show(float x, float y) {
      View view = this.viewSource.getAnchorView();
      if (view != null) {
         Magnifier instance = this.magnifier;
         if (instance == null) {
            // The magnifier stays bound to the view seen at first show; a different anchor view
            // takes effect only after dismiss clears the instance.
            instance = new Magnifier(view);
            this.magnifier = instance;
         }
         instance.show(x, y);
      }
   }

   @Override
   public final boolean isAvailable() {
      return this.viewSource.getAnchorView() != null;
   }

   @Override
   public final void dismiss() {
      Magnifier instance = this.magnifier;
      if (instance != null) {
         instance.dismiss();
         this.magnifier = null;
      }
   }
}
