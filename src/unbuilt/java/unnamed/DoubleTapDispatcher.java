/*
 * Gesture listener that turns the end of a double tap into one forwarded element event for each
 * registered tap entry. Confirmed single taps go to the owner. Every callback returns false, so
 * none reports the event as consumed.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public final class DoubleTapDispatcher implements GestureDetector.OnDoubleTapListener {
    public TapOwner owner;

    @Override
    public final boolean onDoubleTap(final MotionEvent motionEvent) {
        return false;
    }

    @Override
    public final boolean onDoubleTapEvent(final MotionEvent motionEvent) {
        TapOwner o = owner;
        // Only the finger-up event is forwarded; down and move events return early, as does an
        // owner with no entry list.
        if (motionEvent.getActionMasked() != MotionEvent.ACTION_UP || o.entries == null) {
            return false;
        }
        ArrayList entries = o.entries;
        // forwardEvent must not change entries while this loop runs, or ArrayList's iterator
        // throws ConcurrentModificationException.
        for (Object entry : entries) {
            TapEntry tapEntry = (TapEntry) entry;
            View view = (View)o.viewRef.get();
            // Coordinates are the tap position relative to the view that received the event.
            TouchLocation touchLocation = TouchLocation.of(motionEvent.getX(), motionEvent.getY());
            ElementTracker tracker = tapEntry.tracker;
            ClickTarget target = tapEntry.target;
            // The event is built from the entry's source and from params that combine the view,
            // touch point, renderer and target, then tagged with the target's current client
            // state.
            tracker.forwardEvent(
                tracker.elementConfig.create(tapEntry.source.get(),
                                      ElementTracker.buildElementParams(view, null, 2, touchLocation, null, tapEntry.renderer, tapEntry.params, target, null), 2)
                .withClientState(tracker.clientStates.getState(target)).build(), target);
        }
        return false;
    }

    @Override
    public final boolean onSingleTapConfirmed(final MotionEvent motionEvent) {
        owner.handleSingleTap(motionEvent);
        return false;
    }
}
