/*
 * An action that clears the owner layout's pending dispatch and then runs the layout's
 * on-positioned dispatch inside an OnPositionedDispatch trace section.
 */
package unnamed;

import android.os.Trace;

public final class PositionedDispatcher implements Action {
    public PositionedLayout owner;

    public PositionedDispatcher() {
    }

    @Override
    public final Object invoke() {
        PositionedLayout layout = this.owner;
        layout.pendingDispatch = null;
        Trace.beginSection("OnPositionedDispatch");
        try {
            layout.dispatchOnPositioned();
            return Unit.INSTANCE;
        } finally {
            Trace.endSection();
        }
    }
}
