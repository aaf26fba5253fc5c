/*
 * Attaches drag handlers to the event's view through the delegate, with the stored config and
 * callbacks, ignoring the touch location.
 */
package unnamed;

import android.view.View;

public final class ViewEventForwarder implements ViewEventListener {
    public CollectionItemActionHandler delegate;
    public Messaging config;
    public ClickTarget callbacks;

    @Override
    public final void onViewEvent(View view, TouchLocation touchLocation) {
        delegate.attachDragHandlers(view, config, callbacks);
    }
}
