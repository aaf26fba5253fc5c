/*
 * Runs a completion step against an xjv, chosen by a mode byte fixed at construction. A nonzero
 * mode only clears s and requests layout on d. Mode 0 also resets translations, sets d to GONE,
 * restores descendant focusability, hands j to the pending kr0 callback, and then asks c to
 * reapply window insets.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.WeakHashMap;

public final class ActionBarHideListener extends vzu {
    public final byte mode;
    public final xjv host;

    public ActionBarHideListener(xjv actionBar, byte mode) {
        super();
        this.mode = mode;
        this.host = actionBar;
    }

    @Override
    public final void a() {
        byte mode = this.mode;
        xjv actionBar = this.host;
        // Every nonzero mode takes this short path, not only 1.
        if (mode != 0) {
            actionBar.s = null;
            actionBar.d.requestLayout();
            return;
        }
        View view;
        // The translations are reset only when o is set and g is non-null.
        if (actionBar.o && (view = actionBar.g) != null) {
            view.setTranslationY(0.0f);
            actionBar.d.setTranslationY(0.0f);
        }
        actionBar.d.setVisibility(View.GONE);
        actionBar.d.U = false;
        actionBar.d.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        actionBar.s = null;
        kr0 callback = actionBar.k;
        // Clearing j and k after the call keeps a second run of this path from invoking the
        // callback again.
        if (callback != null) {
            callback.a(actionBar.j);
            actionBar.j = null;
            actionBar.k = null;
        }
        View contentView = actionBar.c;
        if (contentView != null) {
            WeakHashMap weakHashMap = lvu.a;
            contentView.requestApplyInsets();
        }
    }
}
