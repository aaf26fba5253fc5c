/*
 * An accessibility delegate that lets the default initialization run for every event type except
 * window-content-changed, which passes through without the superclass filling it in.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public final class AccessibilityEventFilterDelegate extends View.AccessibilityDelegate {
    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent event) {
        // Skip initialization for window-content-changed events.
        if (event.getEventType() != 2048) {
            super.onInitializeAccessibilityEvent(view, event);
        }
    }
}
