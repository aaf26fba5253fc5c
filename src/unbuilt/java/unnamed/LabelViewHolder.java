/*
 * View holder for a list item; the caller sets textView after construction.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class LabelViewHolder extends ViewHolderBase {
   public TextView textView;

   public LabelViewHolder(View itemView) {
      super(itemView);
   }
}
