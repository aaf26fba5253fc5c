/*
 * Hover listener for a tooltip controller: when the controller is enabled, a hover enter or move
 * removes its pending show runnable from the anchor view, and a hover exit dismisses the tooltip.
 * It always returns false, so it never consumes the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class TooltipHoverListener implements View.OnHoverListener {
    public TooltipController controller;

    @Override
    public final boolean onHover(View view, MotionEvent motionEvent) {
        TooltipController tooltip = this.controller;
        if (!tooltip.enabled) {
            return false;
        }
        View anchor = tooltip.anchorView;
        int action = motionEvent.getAction();
        if (action != MotionEvent.ACTION_HOVER_ENTER && action != MotionEvent.ACTION_HOVER_MOVE) {
            if (action == MotionEvent.ACTION_HOVER_EXIT) {
                tooltip.dismiss();
            }
            return false;
        }
        if (anchor != null) {
            anchor.removeCallbacks(tooltip.showRunnable);
        }
        return false;
    }
}
