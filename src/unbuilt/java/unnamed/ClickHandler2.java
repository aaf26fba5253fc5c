/*
 * Click listener whose target type depends on kind: a nonzero kind treats the target as a toggle
 * and reports the inverted checked state, and zero hands a pending callback object to its own
 * callback.
 */
package unnamed;

import android.view.View;

public final class ClickHandler2 implements View.OnClickListener {
    public Object target;
    public final byte kind;

    public ClickHandler2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Object object = target;
        // target must be set before a click, and its type must match kind, or the cast fails.
        if (kind != 0) {
            ToggleItem c = (ToggleItem) object;
            c.callback.onResult(Boolean.valueOf(!c.checked));
        } else {
            PendingCallback3 pendingCallback3 = (PendingCallback3) object;
            ((ItemCallback) pendingCallback3.callback).onResult(pendingCallback3);
        }
    }
}
