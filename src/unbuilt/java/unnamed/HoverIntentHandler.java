/*
 * Forwards hover-enter and hover-exit events to their configured KeyedEvent targets through each
 * target's dispatcher handler, and returns true only when the handler returns Boolean true. The
 * hovered view travels in a static ref on FocusEventHolder, created on first use and cleared after
 * each dispatch. Other actions, or an action whose target is unset, return false.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class HoverIntentHandler implements View.OnHoverListener {
    public KeyedEvent enterTarget;
    public KeyedEvent exitTarget;

    @Override
    public final boolean onHover(View view, MotionEvent event) {
        KeyedEvent target;
        int action = event.getActionMasked();
        if (this.enterTarget != null && action == MotionEvent.ACTION_HOVER_ENTER) {
            target = this.enterTarget;
            // The static refs are shared, so they are touched only after the main-thread
            // assertion.
            Threading.assertOnMainThread();
            if (FocusEventHolder.enterRef == null) {
                FocusEventHolder.enterRef = new ViewRef();
            }
            FocusEventHolder.enterRef.view = view;
            Object result = target.dispatcher.getHandler().handle(target, FocusEventHolder.enterRef);
            // Clearing the ref after dispatch stops the shared static holder from keeping the view
            // reachable.
            FocusEventHolder.enterRef.view = null;
            return result != null && (Boolean) result;
        } else if (this.exitTarget == null || action != MotionEvent.ACTION_HOVER_EXIT) {
            return false;
        } else {
            target = this.exitTarget;
            Threading.assertOnMainThread();
            if (FocusEventHolder.exitRef == null) {
                FocusEventHolder.exitRef = new ViewRef2();
            }
            FocusEventHolder.exitRef.view = view;
            Object result = target.dispatcher.getHandler().handle(target, FocusEventHolder.exitRef);
            FocusEventHolder.exitRef.view = null;
            return result != null && (Boolean) result;
        }
    }
}
