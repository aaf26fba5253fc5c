/*
 * Forwards a view's attach and detach events to the owner's tracker. Attaching updates the scroll
 * state, and detaching calls the tracker's scheduleAttach.
 */
package unnamed;

import android.view.View;

public final class ViewAttachListener
implements View.OnAttachStateChangeListener {
    public AttachStateOwner owner;

    @Override
    public final void onViewAttachedToWindow(View view) {
        ViewAttachTracker tracker = this.owner.tracker;
        // Views that the tracker does not report as attached are ignored here.
        if (tracker.isAttached(view)) {
            tracker.updateScrollState(view);
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        AttachStateOwner attachStateOwner = this.owner;
        attachStateOwner.tracker.scheduleAttach(view);
    }
}
