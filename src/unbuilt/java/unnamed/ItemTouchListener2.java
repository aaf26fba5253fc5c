/*
 * Touch listener for a RecyclerView whose kind byte picks a role over a TouchState it shares with
 * other code. Kind 0 records whether each intercepted event came from a mouse and never
 * intercepts. Any other kind intercepts a single up event after interceptPendingUp was set, and a
 * disallow request from a child cancels that pending flag. state must be assigned before events
 * arrive, since both roles dereference it.
 */
package unnamed;

import android.view.InputDevice;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemTouchListener2 implements TouchListener {
    public final byte kind;
    public TouchState state;

    public ItemTouchListener2(byte b) {
        this.kind = b;
    }

    private final void updateActive(boolean active) {
    }

    private final void handleDown(MotionEvent motionEvent) {
    }

    private final void handleUp(MotionEvent motionEvent) {
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        boolean intercept = false;
        TouchState touchState = this.state;
        if (this.kind != 0) {
            // The flag is cleared on every intercept call, so it can affect at most one event.
            // That event is taken only if it is ACTION_UP or ACTION_POINTER_UP.
            boolean pendingUp = touchState.interceptPendingUp;
            touchState.interceptPendingUp = false;
            if (pendingUp && (motionEvent.getActionMasked() == MotionEvent.ACTION_UP || motionEvent.getActionMasked() == MotionEvent.ACTION_POINTER_UP)) {
                intercept = true;
            }
            return intercept;
        }
        // Compares the whole source value, so only an event whose source equals SOURCE_MOUSE
        // exactly counts as mouse input.
        boolean isMouse = motionEvent.getSource() == InputDevice.SOURCE_MOUSE;
        touchState.isMouseInput = isMouse;
        return false;
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallow) {
        // Kind 0 ignores the request, and so does a request that allows interception again.
        if (this.kind != 0 && disallow) {
            this.state.interceptPendingUp = false;
        }
    }

    @Override
    public final void onTouchEvent(MotionEvent motionEvent) {
    }
}
