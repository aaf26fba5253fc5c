/*
 * ViewHolderBase subclass that only passes its view to the base constructor.
 */
package unnamed;

import android.view.View;

public final class ItemViewHolder2 extends ViewHolderBase {
    public ItemViewHolder2(View view) {
        super(view);
    }
}
