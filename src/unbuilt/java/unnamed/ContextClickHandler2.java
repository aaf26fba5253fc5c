/*
 * Context-click listener whose behavior is set by mode. A nonzero mode shows the helper's context
 * menu at its last touch point, unless anchorView is a RecyclerView with a child under that point.
 * Mode 0 asks the helper for a new handler built from activity and anchorView, which must be a
 * LinearLayout, and forwards the click to it.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Point;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ContextClickHandler2 implements View.OnContextClickListener {

    public Activity activity;
    public TabGroupMenuHelper controller;
    public View anchorView;

    public final byte mode;

    public ContextClickHandler2(byte mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onContextClick(View view) {
        TabGroupMenuHelper helper = this.controller;
        if (this.mode != 0) {
            View anchor = this.anchorView;
            Activity hostActivity = this.activity;
            Point point = helper.lastTouchPoint;
            // A child under the touch point takes the click, so no menu is shown here, but the
            // event is still consumed.
            if (anchor instanceof RecyclerView && ((RecyclerView) anchor).findChildViewUnder(point.x, point.y) != null) {
                return true;
            }

            int x = point.x;
            int y = point.y;
            helper.showContextMenu(TabGroupMenuHelper.anchorAt(anchor, x, y), hostActivity);
        } else {
            ((ContextClickHandler2) helper.createContextClickHandler(this.activity, (LinearLayout) this.anchorView)).onContextClick(view);
        }

        // Every path reports the click as handled.
        return true;
    }
}
