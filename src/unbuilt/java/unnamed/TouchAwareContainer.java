/*
 * Expandable panel that places a header row above a RecyclerView and exposes both to touch
 * handling. collectChildren gathers the header plus every ContentLayout currently attached to the
 * recycler. dispatchTouchEvent feeds each event to the touch handler's KeyedEvent through
 * FocusEventHolder before normal dispatch. onMeasure measures the header at the exact width after
 * the superclass pass, and onLayout pins it at the top-left padding corner. Disallow-intercept
 * requests go on to the parent unless ProvidedObjectFactory.parentInterceptLocked is set, and
 * touch listeners are installed on the recycler rather than on this view.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class TouchAwareContainer extends ExpandablePanel implements TouchScrollable {

    static final boolean $assertionsOff = false;
    public ContentLayout header;
    public RecyclerView recyclerView;
    public TouchHandler touchHandler;
    public ItemAnimatorBase pendingState;
    /**
     * Set when the view leaves the window; nothing here resets it.
     */
    public boolean detached;

    @Override
    public final TouchHandler getTouchHandler() {
        return touchHandler;
    }

    @Override
    public final void collectChildren(ArrayList children) {
        // The header is always added first, even when it is hidden.
        children.add(header);
        RecyclerView rv = recyclerView;
        // Only rows currently attached to the recycler are visited, so recycled or off-screen rows
        // are left out.
        int count = rv.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = rv.getChildAt(i);
            if (child instanceof ContentLayout) {
                children.add(child);
            }
        }

    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        TouchHandler handler = touchHandler;
        if (handler != null) {
            KeyedEvent keyedEvent = handler.keyedEvent;
            if (keyedEvent != null) {
                // The handler sees the event before normal dispatch; a null handler or null keyed
                // event skips this step.
                FocusEventHolder.handleTouchEvent(keyedEvent, this, motionEvent);
            }
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public final void setTouchHandler(TouchHandler touchHandler) {
        this.touchHandler = touchHandler;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.detached = true;
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        View row = header;
        // The superclass lays out first, so the header placement below is the last one applied.
        super.onLayout(changed, l, t, r, b);
        // A GONE header is skipped, but an INVISIBLE one is still laid out.
        if (row.getVisibility() != View.GONE) {
            int left = getPaddingLeft();
            int top = getPaddingTop();
            // Uses the size from measureHeader; e.g. a 400 by 56 header with padding 8 and 8 gets
            // bounds 8,8 to 408,64.
            row.layout(left, top, row.getMeasuredWidth() + left,
                    row.getMeasuredHeight() + top);
        }

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The header is measured again with the full spec width, padding included.
        measureHeader(MeasureSpec.getSize(widthMeasureSpec));
    }

    @Override
    public final void requestDisallowInterceptTouchEvent(boolean disallow) {
        super.requestDisallowInterceptTouchEvent(disallow);
        // The lock flag can stop the request from reaching the parent while this view still
        // applies it itself.
        if (this.getParent() != null && !ProvidedObjectFactory.parentInterceptLocked) {
            this.getParent().requestDisallowInterceptTouchEvent(disallow);
        }
    }

    @Override
    public final void setOnTouchListener(OnTouchListener l) {
        // The listener goes to the recycler, so touches delivered to the header do not reach it.
        recyclerView.setOnTouchListener(l);
    }

    public final void measureHeader(int widthSize) {
        ContentLayout rv = this.header;
        int widthSpec = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY);
        // A height spec of 0 means UNSPECIFIED with size 0, which lets the header choose its own
        // height.
        measureChild(rv, widthSpec, 0);
    }

    public TouchAwareContainer(Context context) {
        super(context);
    }
}
