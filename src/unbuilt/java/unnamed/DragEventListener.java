/*
 * Routes Android drag events for one view to a delegate while tracking a set of drag targets. A
 * drag start sends a type-1 action and returns whether the drag was accepted. A drag end sends a
 * type-0 action and clears the targets. Location, enter and exit each map to a single delegate
 * call, and a drop returns whether the delegate has a selection.
 */
package unnamed;

import android.view.DragEvent;
import android.view.View;

import java.util.Iterator;

public final class DragEventListener implements View.OnDragListener {
    public DragListenerDelegate dragHandler;
    public DragTargets dragTargets;

    @Override
    public final boolean onDrag(View view, DragEvent dragEvent) {
        DragListenerDelegate dragListenerDelegate = this.dragHandler;
        DragTargets targets = this.dragTargets;
        DragEventHolder wrapper = new DragEventHolder();
        wrapper.dragEvent = dragEvent;
        int action = dragEvent.getAction();
        DragResult continueTraversal = DragResult.ContinueTraversal;
        switch(action) {
            case DragEvent.ACTION_DRAG_STARTED: {
                BooleanValue accepted = new BooleanValue();
                DragAction dragActionEventWrapper = new DragAction(((byte)1));
                dragActionEventWrapper.payload = accepted;
                // The action is dispatched further only when the delegate's own handling asks to
                // continue traversal.
                if(dragActionEventWrapper.execute(dragListenerDelegate) == continueTraversal) {
                    DragUtils.dispatch(dragListenerDelegate, dragActionEventWrapper);
                }

                // The flag is read after dispatch, so any handler along the way can set it. Its
                // value tells the system whether this view takes part in the drag.
                boolean result = accepted.value;
                Iterator targetIterator = new TargetIterator(targets);
                // Each collected target is selected after acceptance has been decided.
                while(targetIterator.hasNext()) {
                    ((DragListenerDelegate)targetIterator.next()).select();
                }

                return result;
            }
            case DragEvent.ACTION_DRAG_LOCATION: {
                dragListenerDelegate.attachChild(wrapper);
                return false;
            }
            case DragEvent.ACTION_DROP: {
                return dragListenerDelegate.hasSelection();
            }
            case DragEvent.ACTION_DRAG_ENDED: {
                DragAction dragActionEventWrapper0 = new DragAction(((byte)0));
                dragActionEventWrapper0.payload = wrapper;
                if(dragActionEventWrapper0.execute(dragListenerDelegate) == continueTraversal) {
                    DragUtils.dispatch(dragListenerDelegate, dragActionEventWrapper0);
                }

                // Clearing here means the next drag starts with an empty target set.
                targets.clear();
                return false;
            }
            case DragEvent.ACTION_DRAG_ENTERED: {
                dragListenerDelegate.deselect();
                return false;
            }
            case DragEvent.ACTION_DRAG_EXITED: {
                dragListenerDelegate.releaseChildren();
                return false;
            }
            // Any other action is ignored and reports false.
            default: {
                return false;
            }
        }
    }
}
