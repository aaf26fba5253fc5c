/*
 * ViewHolderBase subclass that wraps a given View unchanged.
 */
package unnamed;

import android.view.View;

public final class FrameViewHolder extends ViewHolderBase {
    public FrameViewHolder(View view) {
        super(view);
    }
}
