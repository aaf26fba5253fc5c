package unnamed;

import android.view.View;

import org.chromium.base.TraceEvent;

public abstract class DimensionUtils {
    /** Requests a new layout of the view, traced under the caller's name. */
    public static void requestLayout(View view, String caller) {
        try (TraceEvent e = TraceEvent.k("requestLayout", caller)) {
            view.requestLayout();
        }
    }
}
