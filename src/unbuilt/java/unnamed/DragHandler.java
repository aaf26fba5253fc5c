/*
 * Tracks drag state for a view, then always hands the event to the owner's drag listener and
 * returns that listener's answer. When DragFeature is enabled, each drag action moves
 * controller.state between 1 and 2, cancels or schedules the controller's pending runnable, or
 * finishes the drag. isHandlingDrag is read before any state change, so it reflects the listener's
 * state from before this event.
 */
package unnamed;

import android.view.DragEvent;
import android.view.View;

import org.chromium.base.ThreadUtils;

/**
 * Delegate that handles drag events.
 */
public final class DragHandler implements View.OnDragListener {

    public TabGroupMenuHelper owner;

    /** Updates the drag state, then delegates to the drag listener. */
    @Override
    public final boolean onDrag(View v, DragEvent event) {
        DragController controller = owner.dragController;
        DragListenerDelegate listener = owner.dragListener;
        boolean handlingDrag = listener.isHandlingDrag();
        if (DragFeature.isEnabled()) {
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    controller.cancelPending();
                    if (controller.state == 1) {
                        controller.setState(2);
                    }
                    break;
                case DragEvent.ACTION_DRAG_LOCATION:
                    if (controller.state != 1) {
                        controller.setState(1);
                        if (!handlingDrag) {
                            controller.cancelPending();
                            // On the first location event after the state leaves 1,
                            // pendingRunnable is posted with a 100 ms delay on the handler from
                            // ThreadUtils.b(), unless the listener is already handling the drag;
                            // cancelPending is called just before posting.
                            ThreadUtils.b().postDelayed(
                                controller.pendingRunnable, 100);
                        }
                    }
                    break;
                case DragEvent.ACTION_DROP:
                    if (controller.state == 2) {
                        controller.setState(1);
                    }
                    break;
                case DragEvent.ACTION_DRAG_ENDED:
                    controller.cancelPending();
                    if (controller.state == 2) {
                        controller.finishDrag(0);
                    }
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    if (controller.state == 1) {
                        controller.setState(2);
                    }
                    break;
            }
        }
        return listener.onDrag(v, event);
    }
}
