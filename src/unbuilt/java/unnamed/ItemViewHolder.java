/*
 * View holder that passes its item view to the base class; assertionsOff is always false.
 */
package unnamed;

import android.view.View;

public final class ItemViewHolder extends ViewHolderBase {
    static final boolean assertionsOff;

    static {
        assertionsOff = false;
    }

    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
