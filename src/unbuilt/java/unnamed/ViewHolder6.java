/*
 * View holder that passes its view straight to ViewHolderBase.
 */
package unnamed;

import android.view.View;

public final class ViewHolder6 extends ViewHolderBase {
   public ViewHolder6(View view) {
      super(view);
   }
}
