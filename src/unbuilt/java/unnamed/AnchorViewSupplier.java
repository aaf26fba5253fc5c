/*
 * Picks an anchor from the shared AnchorState by mode: mode 0 returns the view from viewSupplier
 * or else defaultAnchor, and any other mode wraps a shown, non-transparent view from
 * visibleViewSupplier with top padding or else returns fallbackAnchor. owner must be set before
 * get is called.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

import java.util.function.Supplier;

public final class AnchorViewSupplier implements Supplier {
    public AnchorState owner;
    public final byte mode;

    public AnchorViewSupplier(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object get() {
        AnchorState state = owner;
        Object anchor;
        if (mode != 0) {
            AutocompleteInputState inputState = state.inputState;
            View visibleView = null;
            // The visible view is looked up only when the input state exists and reports source
            // type 3; otherwise fallbackAnchor is used.
            if (inputState != null && inputState.getSourceType() == 3) {
                View candidate = (View) ((VisibleViewSupplier) state.visibleViewSupplier).get();
                if (candidate != null && candidate.isShown() && candidate.getAlpha() != 0.0F) {
                    visibleView = candidate;
                }
            }
            if (visibleView != null) {
                Resources resources = state.context.getResources();
                AnchorViewAdapter viewHolder = new AnchorViewAdapter(visibleView);
                anchor = viewHolder;
                viewHolder.setPadding(0, resources.getDimensionPixelSize(2131231784), 0, 0);
            } else {
                anchor = state.fallbackAnchor;
            }
        } else {
            View view = (View) ((FieldSupplier2) state.viewSupplier).get();
            anchor = view != null ? view : state.defaultAnchor;
        }
        return anchor;
    }
}
