/*
 * Mouse-only touch interceptor for a RecyclerView. A primary-button press on an item, outside its
 * handle view, records the press point and may dispatch a selection for that item's tab. A later
 * move beyond the slop then starts a drag through the AutoScrollHost. The press state in
 * isPressed, selectedHolder, downX and downY carries between events and is cleared on up, cancel,
 * a new down, or once a drag is attempted. Every event returns false, so nothing is intercepted.
 */
package unnamed;

import android.util.Log;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.chromium.chrome.browser.tabmodel.TabModel;

public final class ItemTouchListener extends EmptyMotionListener {
    public TouchCallbacks2 callbacks;
    public float downX;
    public float downY;
    public ViewHolderBase selectedHolder;
    public boolean isPressed;
    public AutoScrollHost helper;

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        TouchCallbacks2 cb = this.callbacks;
        boolean isMouse = e.isFromSource(InputDevice.SOURCE_MOUSE);
        if (!isMouse) {
            return false;
        }
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // Clearing first means a down that misses every item, or is not a primary press,
            // leaves no holder for later moves.
            this.isPressed = false;
            this.selectedHolder = null;
            if (e.getButtonState() == MotionEvent.BUTTON_PRIMARY) {
                float x = e.getX();
                float y = e.getY();
                View childView = rv.findChildViewUnder(x, y);
                if (childView != null) {
                    // Presses inside this child view are left to it.
                    View dragHandle = childView.findViewById(2130772122);
                    boolean onHandle = false;
                    if (dragHandle != null && dragHandle.getVisibility() == View.VISIBLE) {
                        int[] handleLoc = new int[2];
                        dragHandle.getLocationInWindow(handleLoc);
                        int[] rvLoc = new int[2];
                        rv.getLocationInWindow(rvLoc);
                        // Subtracting the list's window offset from the handle's gives the
                        // handle's position inside the list, so relX and relY are the touch
                        // relative to the handle. For example, a handle at window x 300, a list at
                        // 100 and a touch at 250 give relX 50.
                        float relX = e.getX() - (handleLoc[0] - rvLoc[0]);
                        float relY = e.getY() - (handleLoc[1] - rvLoc[1]);
                        if (relX >= 0.0f && relX < dragHandle.getWidth() && relY >= 0.0f && relY < dragHandle.getHeight()) {
                            onHandle = true;
                        }
                    }
                    if (!onHandle) {
                        ViewHolderBase holder = rv.Q(childView);
                        this.selectedHolder = holder;
                        if (holder != null) {
                            this.downX = e.getX();
                            this.downY = e.getY();
                            this.isPressed = true;

                            int modifiers = PointerEventInfo.from(e).modifiers;
                            boolean hasCtrlOrMeta = (modifiers & 0x00011000) != 0;
                            // The selection is dispatched only when neither modifier mask is set
                            // and the holder's prevPosition is not 2. Either way, the press stays
                            // recorded for dragging.
                            boolean shouldToggle = !hasCtrlOrMeta && (modifiers & 1) == 0 &&
                                    this.selectedHolder.prevPosition != 2;

                            if (shouldToggle) {
                                TabModel tabModel = (TabModel) cb.modelSupplier.get();
                                // A missing tab model skips the dispatch but keeps the press, so a
                                // drag can still start.
                                if (tabModel != null) {
                                    TouchCallbacks2.dispatchSelection(3, tabModel.n(TouchCallbacks2.getTabId(this.selectedHolder)), tabModel);
                                }
                            }
                        }
                    }
                }
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            this.isPressed = false;
            this.selectedHolder = null;
        } else if (action == MotionEvent.ACTION_MOVE) {
            if (this.isPressed && this.selectedHolder != null) {
                float dx = e.getX() - this.downX;
                float dy = e.getY() - this.downY;
                // The squared distance from the press point is compared with touchSlop as stored.
                // A move of 3 right and 4 down gives 25.
                if (dx * dx + dy * dy > cb.touchSlop) {
                    AutoScrollHost helper = this.helper;
                    ViewHolderBase vh = this.selectedHolder;
                    ItemTouchCallback callback = helper.callback;
                    int flags = callback.getMovementFlags(helper.recyclerView, vh);
                    int dragFlagsRtl = ItemTouchCallback.mirrorFlagsRtl(flags, helper.recyclerView.getLayoutDirection());
                    // Drag flags sit in bits 16 to 23 of the RTL-adjusted movement flags. For
                    // example, 0x030000 yields 3, while flags using only lower bits yield 0 and
                    // the drag is refused with a log.
                    int dragFlags = (dragFlagsRtl & 0xFF0000) >> 16;
                    if (dragFlags == 0) {
                        Log.e("ItemTouchHelper2", "Start drag has been called but dragging is not enabled");
                    } else if (vh.itemView.getParent() != helper.recyclerView) {
                        Log.e("ItemTouchHelper2", "Start drag has been called with a view holder which is not a child of the RecyclerView which is controlled by this ItemTouchHelper.");
                    } else {
                        VelocityTracker velocityTracker = helper.velocityTracker;
                        if (velocityTracker != null) {
                            velocityTracker.recycle();
                        }
                        // Any previous tracker is recycled before a new one is obtained, so only
                        // one is held. The offsets are zeroed before select, so the drag begins
                        // with no offset.
                        helper.velocityTracker = VelocityTracker.obtain();
                        helper.selectedDx = 0.0f;
                        helper.selectedDy = 0.0f;
                        helper.select(vh, 2);
                    }
                    // The press is cleared whether or not the drag started, so one press leads to
                    // at most one drag attempt.
                    this.isPressed = false;
                    this.selectedHolder = null;
                    Runnable pendingAction = cb.pendingAction;
                    if (pendingAction != null) {
                        pendingAction.run();
                    }
                }
            }
        }
        return false;
    }
}
