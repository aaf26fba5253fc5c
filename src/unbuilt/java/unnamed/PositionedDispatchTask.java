/*
 * Runs a dispatcher's pending positioned dispatch inside a named trace section and returns the
 * unit value.
 */
package unnamed;

import android.os.Trace;

public final class PositionedDispatchTask implements BrushInput {
    public PositionedDispatcher dispatcher;

    @Override
    public final Object invoke() {
        PositionedDispatcher positionedDispatcher = dispatcher;
        // Cleared before dispatching, so a task recorded during dispatch is not wiped out
        // afterwards.
        positionedDispatcher.pendingDispatchTask = null;
        Trace.beginSection("OnPositionedDispatch");
        try {
            positionedDispatcher.dispatch();
        }
        finally {
            // Placed in finally so the section ends even when dispatch throws; Trace sections must
            // be paired on the same thread.
            Trace.endSection();
        }
        return UnitValue.INSTANCE;
    }
}
