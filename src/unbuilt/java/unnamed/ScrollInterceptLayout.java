/*
 * Sheet layout that hosts one content child and turns downward drags, begun while that child is
 * scrolled to its top, into sheet drag calls. onInterceptTouchEvent decides when to take over a
 * gesture using touch slop. onTouchEvent then forwards the movement as onDragBy deltas and
 * finishes with onDragEnded. Layout and measure make the content child fill the padded area, and
 * the accessibility live region and description are cleared when the sheet is hidden or dismissed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

public final class ScrollInterceptLayout extends SwipeSheetLayout implements PositionCallback {
  public EventForwarder6 dragHandler;
  public View contentView;
  /**
   * Y of the last down or move event, shared by interception and touch handling to compute drag
   * deltas.
   */
  public float lastTouchY;
  public Activity activity;
  public boolean isDragging;
  public int initialOffset;
  /**
   * Minimum downward distance since the down event before a move starts a drag.
   */
  public int touchSlop;
  public ObserverList2 listeners;

  @Override
  public final void onWindowVisibilityChanged(int visibility) {
    super.onWindowVisibilityChanged(visibility);
    // 8 is View.GONE, so accessibility is reset when the window is hidden.
    if (visibility == 8) {
      this.resetAccessibility();
    }

  }

  @Override
  public final boolean onInterceptTouchEvent(MotionEvent event) {
    if (!this.isEnabled()) {
      return false;
    } else {
      // With no drag handler, touches are left to the content when no content child is found or
      // while the content can still scroll up.
      if (this.dragHandler == null) {
        this.findContentView();
        if (this.contentView == null || this.contentView.canScrollVertically(-1)) {
          return false;
        }
      }

      switch(event.getAction()) {
      case 0:
        this.isDragging = false;
        float y = event.getY();
        // A y of exactly -1 stops interception for this event.
        if (y == -1.0F) {
          return false;
        }

        this.lastTouchY = y;
        break;
      case 1:
        this.isDragging = false;
        break;
      case 2:
        y = event.getY();
        if (y == -1.0F) {
          return false;
        }

        // Only a downward move beyond touchSlop from the down position starts a drag, and
        // onDragStarted fires once per gesture. For example, a down at 100 with touchSlop 8 starts
        // dragging at the first move below 108.
        if (y - this.lastTouchY > (float)this.touchSlop && !this.isDragging) {
          this.isDragging = true;
          this.onDragStarted();
        }
        break;
      case 3:
        this.isDragging = false;
      }

      // Returning true takes the rest of the gesture, which then reaches onTouchEvent.
      return this.isDragging;
    }
  }

  @Override
  public final boolean onTouchEvent(MotionEvent event) {
    if (!this.isEnabled()) {
      return false;
    } else {
      boolean handled = true;
      // Up and cancel both end the drag with onDragEnded(true) and report the event as not
      // handled. A move drags by the change since the last y and then stores the new y: 120 after
      // 110 drags by 10.
      switch(event.getAction()) {
      case 0:
        this.isDragging = false;
        break;
      case 1:
        this.onDragEnded(true);
        this.isDragging = false;
        handled = false;
        break;
      case 2:
        this.onDragBy(event.getY() - this.lastTouchY);
        this.lastTouchY = event.getY();
        break;
      case 3:
        this.onDragEnded(true);
        this.isDragging = false;
        handled = false;
      }

      return handled;
    }
  }

  public final void findContentView() {
    // Caches the first child that is not a SheetDecorView; later calls reuse it without searching
    // again.
    if (this.contentView == null) {
      int index = 0;

      while(index < this.getChildCount()) {
        View child = this.getChildAt(index);
        if (!(child instanceof SheetDecorView)) {
          this.contentView = child;
          return;
        }

        ++index;
      }

    }
  }

  @Override
  public final void onDismiss(boolean animate) {
    // Sets the sheet state with both flags false, then clears the live region and content
    // description.
    this.setSheetState(false, false);
    this.setAccessibilityLiveRegion(View.ACCESSIBILITY_LIVE_REGION_NONE);
    this.setContentDescription((CharSequence)null);
  }

  @Override
  public final void onPositionSelected(int position) {
  }

  @Override
  public final void resetAccessibility() {
    super.resetAccessibility();
    this.setAccessibilityLiveRegion(View.ACCESSIBILITY_LIVE_REGION_NONE);
    this.setContentDescription((CharSequence)null);
  }

  @Override
  public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    this.findContentView();
    if (this.contentView != null) {
      int measuredWidth = this.getMeasuredWidth();
      int measuredHeight = this.getMeasuredHeight();
      // Places the content at the padding origin, sized to the measured size minus padding. For
      // example, width 400 with padding 16 left and 8 right gives a right edge of 16 + 376 = 392.
      View view = this.contentView;
      int paddingLeft = this.getPaddingLeft();
      int paddingTop = this.getPaddingTop();
      int paddingLeft2 = this.getPaddingLeft();
      int paddingRight = this.getPaddingRight();
      int paddingTop2 = this.getPaddingTop();
      int paddingBottom = this.getPaddingBottom();
      view.layout(paddingLeft, paddingTop, measuredWidth - paddingLeft2 - paddingRight + paddingLeft, measuredHeight - paddingTop2 - paddingBottom + paddingTop);
    }
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    this.findContentView();
    View view = this.contentView;
    if (view != null) {
      // Forces the content to exactly the padded inner size, matching the bounds that onLayout
      // assigns.
      view.measure(MeasureSpec.makeMeasureSpec(this.getMeasuredWidth() - this.getPaddingLeft() - this.getPaddingRight(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(this.getMeasuredHeight() - this.getPaddingTop() - this.getPaddingBottom(), MeasureSpec.EXACTLY));
    }
  }

  public final void expandToFullHeight() {
    // Raises peekHeight to the larger of half the screen height and the screen height less 100 dp,
    // runs the base onDismiss, then sets it to 80 dp. For example, 2000 px at density 2 gives
    // max(1000, 1800) = 1800, then 160.
    Resources resources = this.activity.getResources();
    DisplayMetrics displayMetrics = resources.getDisplayMetrics();
    this.peekHeight = Math.max(displayMetrics.heightPixels / 2, displayMetrics.heightPixels - (int)(displayMetrics.density * 100.0F));
    View sheetView = this.sheetView;
    sheetView.invalidate();
    // Calls the base onDismiss directly, bypassing this class's override, which resets the sheet
    // state.
    super.onDismiss(true);
    this.peekHeight = (int)(displayMetrics.density * 80.0F);
    sheetView.invalidate();
  }

  public ScrollInterceptLayout(Context context) {
    super(context);
  }
}
