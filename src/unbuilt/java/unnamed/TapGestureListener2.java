/*
 * Records where each single tap lands: the location built from the motion event is stored in the
 * list view's V field, and returning true reports the tap as handled.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import org.chromium.components.browser_ui.widget.list_view.TouchTrackingListView;

public final class TapGestureListener2 extends GestureDetector.SimpleOnGestureListener {
    public final TouchTrackingListView listView;
    public TapGestureListener2(TouchTrackingListView lv){
        this.listView = lv;
    };

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        this.listView.V = TapLocations.fromEvent(motionEvent);
        return true;
    }
}
