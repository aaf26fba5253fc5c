/*
 * Forwards hover enter and exit to a delegate and records the child hover flag on a HoverView; on
 * exit the view's hovered state is cleared unless selfHovered is set.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class HoverListener3 implements View.OnHoverListener {
    public HoverView hoverTarget;
    public HoverDelegate hoverHost;

    @Override
    public final boolean onHover(View view, MotionEvent motionEvent) {
        HoverView hoverView = this.hoverTarget;
        HoverDelegate hoverDelegate = this.hoverHost;
        int action = motionEvent.getActionMasked();
        boolean z = true;
        // Other hover actions change nothing.
        if (action != MotionEvent.ACTION_HOVER_ENTER) {
            if (action != MotionEvent.ACTION_HOVER_EXIT) {
                return false;
            }
            z = false;
        }
        hoverDelegate.setHovered(z);
        hoverView.childHovered = z;
        if (!z && !hoverView.selfHovered) {
            hoverView.setHovered(false);
        }
        // Both return paths give false, so hover events are never consumed here.
        return false;
    }
}
