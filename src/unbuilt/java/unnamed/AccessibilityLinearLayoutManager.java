package unnamed;

import android.content.Context;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A LinearLayoutManager that adds no accessibility node info of its own.
 */
public final class AccessibilityLinearLayoutManager extends LinearLayoutManager {
    public AccessibilityLinearLayoutManager(Context context, int orientation, boolean reverse) {
        super(context, orientation, reverse);
    }

    @Override
    public void g0(
            RecyclerCache recycler,
            RecyclerState state,
            AccessibilityNodeInfoCompat info) {
        // Intentionally does not call the superclass.
    }
}
