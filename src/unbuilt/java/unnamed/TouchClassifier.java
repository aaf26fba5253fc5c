/*
 * Maps the current pointer's tool type and MotionEvent classification to a small int, and reports
 * whether a pointer's change was intercepted. isHandled relies on classification for its fallback.
 */
package unnamed;

import android.os.Build;
import android.view.MotionEvent;

import java.util.ArrayList;

public final class TouchClassifier {
    public FontManager fontManager;
    public PointerEventState pointerState;
    public boolean dispatched;

    public final int classification() {
        int toolType = this.pointerState.type;
        // Only tool type 1 is refined from the MotionEvent; any other type is returned unchanged.
        if (toolType == 1) {
            MotionEvent motionEvent = this.pointerState.motionEvent;
            // With no event to inspect, the result falls back to 1.
            if (motionEvent == null) {
                return 1;
            }
            // Classification 1 maps to 2 and 2 maps to 3; 3 maps to 5 and 5 maps to 4 only on API
            // 34 or later; anything else, including those on older APIs, gives 1.
            int classification = motionEvent.getClassification();
            if (classification == 1) {
                return 2;
            }
            if (classification == 2) {
                return 3;
            }
            if (classification != 3) {
                if (classification == 5 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    return 4;
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                return 5;
            }
            return 1;
        }
        return toolType;
    }

    /**
     * Uses the first change whose id equals j; an intercepted match makes the pointer handled.
     */
    public final boolean isHandled(long j) {
        ArrayList changes = this.pointerState.changes;
        int size = changes.size();
        PointerChange found = null;
        for (int i = 0; i < size; i++) {
            PointerChange change = (PointerChange) changes.get(i);
            if (PointerId.areEqual(change.id, j)) {
                found = change;
                break;
            }
        }
        boolean z = found != null ? found.intercepted : false;
        // Even with no matching change, a pointer whose classification maps to 5, which needs API
        // 34, counts as handled.
        return z || classification() == 5;
    }
}
