/*
 * Routes a toolbar click to the target's handler by mode: mode 1 calls performSecondaryAction,
 * every other mode calls performAction on the item, and modes 1 and 2 then record metric 6.
 */
package unnamed;

import android.view.View;

public final class ToolbarClickListener2 implements View.OnClickListener {
    public ToolbarItemHolder target;
    public final byte mode;

    public ToolbarClickListener2(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.target.handler.performAction(this.target.item);
                return;
            case 1:
                this.target.handler.performSecondaryAction(this.target.item);
                MetricsRecorder.record(6);
                return;
            case 2:
                this.target.handler.performAction(this.target.item);
                MetricsRecorder.record(6);
                return;
        }
        // Modes outside 0 to 2 reach here and act like mode 0.
        this.target.handler.performAction(this.target.item);
    }
}
