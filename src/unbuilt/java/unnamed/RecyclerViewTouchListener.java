/*
 * RecyclerView touch listener that observes events for its owner without ever intercepting them.
 * It records whether the source is a mouse and the x position at press. On release it commits a
 * pending selected index to the owner's selector.
 */
package unnamed;

import android.view.InputDevice;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewTouchListener implements TouchListener {
    public TouchCallbacks2 owner;

    public RecyclerViewTouchListener() {
        super();
    }

    @Override
    public final void onTouchEvent(MotionEvent event) {
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView view, MotionEvent event) {
        TouchCallbacks2 owner = this.owner;
        // The test uses ==, so a source value carrying any bits beyond SOURCE_MOUSE counts as not
        // a mouse.
        owner.isMouse = event.getSource() == InputDevice.SOURCE_MOUSE;
        switch (event.getActionMasked()) {
            // Action 0 is ACTION_DOWN, and its x position is stored on the owner.
            case 0: {
                owner.startX = event.getX();
                break;
            }
            // On ACTION_UP (1), an index other than -1 is handed to the selector and then reset to
            // -1, so the next release does not apply it again. With no selector the index stays
            // pending.
            case 1: {
                IndexSelector selector = owner.selectionHolder;
                if (selector != null) {
                    int index = owner.selectedIndex;
                    if (index != -1) {
                        selector.setSelectedIndex(index);
                        owner.selectedIndex = -1;
                    }
                }
                break;
            }
        }
        // Returning false leaves every event to the RecyclerView and its children, so RecyclerView
        // does not route later events to onTouchEvent here.
        return false;
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallow) {
    }
}
