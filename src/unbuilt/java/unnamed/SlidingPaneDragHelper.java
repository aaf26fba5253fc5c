/*
 * Moves the divider of a two-pane layout with touch drags. A down inside the divider's hit rect
 * records downX. The drag starts at once when touchSlop is 0, otherwise once horizontal travel
 * reaches touchSlop. Each drag step clamps x to the range both children's margins and minimum
 * widths allow. The divider behavior's updateMode decides whether the position is applied on every
 * move or only on release. downX is reset to NaN when a gesture ends, and lastPosition to -1 after
 * a drag.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public final class SlidingPaneDragHelper implements TouchEventFilter {
    public boolean dragging;

    /**
     * Scratch rect that each hit test fills with the divider's hit area; it must be non-null
     * before any touch arrives.
     */
    public Rect hitRect;

    public SettingsActivityHost layout;

    /**
     * Clamped divider x from the latest drag step.
     */
    public int lastPosition;

    public float downX;

    /**
     * Horizontal travel, in pixels, needed before a drag starts; 0 starts it on the down event.
     */
    public int touchSlop;

    @Override
    public final boolean onInterceptTouch(MotionEvent event) {
        int actionMasked = event.getActionMasked();
        boolean handled;
        // Down goes to onDownEvent and move to onMoveEvent. Up and cancel fall through to end the
        // gesture, and any other action returns false.
        if (actionMasked != MotionEvent.ACTION_DOWN) {
            handled = false;
            if (actionMasked != MotionEvent.ACTION_UP) {
                if (actionMasked == MotionEvent.ACTION_MOVE) {
                    return onMoveEvent(event);
                }
                if (actionMasked != MotionEvent.ACTION_CANCEL) {
                    return handled;
                }
            }
            // Only a gesture that began on the divider is ended; otherwise up and cancel return
            // false.
            if (!Float.isNaN(downX)) {
                downX = Float.NaN;
                if (dragging) {
                    dragging = false;
                    boolean canceled = actionMasked == MotionEvent.ACTION_CANCEL;
                    SettingsActivityHost layout = this.layout;
                    DividerBehavior behavior = layout.dividerBehavior;
                    // A cancelled drag applies no final position, even in deferred mode.
                    if (canceled) {
                        behavior.getClass();
                    } else {
                        int position = lastPosition;
                        // Deferred mode: apply the position only when the drag ends.
                        if (behavior.updateMode == 0) {
                            layout.setDividerPosition(position);
                        }
                    }
                    layout.drawableStateChanged();
                    layout.invalidate();
                    lastPosition = -1;
                } else if (actionMasked == MotionEvent.ACTION_UP) {
                    // A tap that never became a drag rechecks the hit rect at the release point.
                    isTouchInRect(MathUtils.roundToInt(event.getX()),
                            MathUtils.roundToInt(event.getY()));
                }
                // True for every up or cancel that ends a tracked gesture, whether it dragged or
                // not.
                handled = true;
            }
        } else {
            handled = onDownEvent(event);
        }
        return handled;
    }

    /**
     * Limits x so both panes keep their minimum widths plus margins. In RTL the children are
     * swapped so startChild is the left one on screen. Example: width 1000, no padding, end
     * margins 16 and 16, end minimum 300 gives a maximum of 668. Start margins 0 and start minimum
     * 200 give a minimum of 200. So 700 becomes 668 and 100 becomes 200.
     */
    public final int clampPosition(int position) {
        SettingsActivityHost layout = this.layout;
        View startChild;
        View endChild;
        if (layout.isLayoutRtl()) {
            startChild = layout.getChildAt(1);
            endChild = layout.getChildAt(0);
        } else {
            startChild = layout.getChildAt(0);
            endChild = layout.getChildAt(1);
        }

        int maxPosition = layout.getWidth() - layout.getPaddingRight();
        ViewGroup.LayoutParams endParams = endChild.getLayoutParams();
        // Params of the wrong type are logged and regenerated, so the cast below gets params this
        // layout accepts.
        if (!layout.checkLayoutParams(endParams)) {
            Log.w("SlidingPaneLayout",
                    "Unexpected child: " + endChild + " had unexpected LayoutParams: " + endParams + " ");
            endParams = layout.generateLayoutParams(endParams);
        }
        ViewGroup.MarginLayoutParams endMargins = (WeightedLayoutParams) endParams;
        maxPosition = maxPosition - (endMargins.leftMargin + endMargins.rightMargin)
                - SettingsActivityHost.minimumWidthOf(endChild);
        if (position > maxPosition) {
            position = maxPosition;
        }

        int paddingLeft = layout.getPaddingLeft();
        ViewGroup.LayoutParams startParams = startChild.getLayoutParams();
        if (!layout.checkLayoutParams(startParams)) {
            Log.w("SlidingPaneLayout",
                    "Unexpected child: " + startChild + " had unexpected LayoutParams: " + startParams + " ");
            startParams = layout.generateLayoutParams(startParams);
        }
        ViewGroup.MarginLayoutParams startMargins = (WeightedLayoutParams) startParams;
        int minPosition = paddingLeft + (startMargins.leftMargin + startMargins.rightMargin)
                + SettingsActivityHost.minimumWidthOf(startChild);
        // The minimum is applied last, so it wins when the panes cannot both fit.
        return position < minPosition ? minPosition : position;
    }

    /**
     * Claims an event only while a drag is active. A down returns true just when it starts a drag
     * at once (touchSlop 0), and a move once dragging. Up and cancel return false. Without an
     * active drag they clear downX, leaving an active drag for onInterceptTouch to finish.
     */
    @Override
    public final boolean onTouch(MotionEvent event) {
        int actionMasked = event.getActionMasked();
        if (actionMasked != MotionEvent.ACTION_DOWN) {
            if (actionMasked != MotionEvent.ACTION_UP) {
                if (actionMasked == MotionEvent.ACTION_MOVE) {
                    return onMoveEvent(event) && dragging;
                }
                if (actionMasked != MotionEvent.ACTION_CANCEL) {
                    return false;
                }
            }
            if (!dragging) {
                downX = Float.NaN;
            }
        } else if (onDownEvent(event) && dragging) {
            return true;
        }
        return false;
    }

    public final boolean onDownEvent(MotionEvent event) {
        if (isTouchInRect(MathUtils.roundToInt(event.getX()), MathUtils.roundToInt(event.getY()))) {
            // The raw, unrounded x is kept so slop is measured exactly.
            downX = event.getX();
            // With zero slop the drag begins on the down event, at the clamped position.
            if (touchSlop == 0) {
                dragging = true;
                lastPosition = clampPosition(MathUtils.roundToInt(event.getX()));
                SettingsActivityHost layout = this.layout;
                layout.dividerBehavior.getClass();
                layout.drawableStateChanged();
            }
            return true;
        }
        return false;
    }

    /**
     * Returns false only when no gesture is tracked, and true otherwise even before slop is
     * passed. Example: touchSlop 8 and downX 100: a move to 105 does nothing, and a move to 92
     * starts the drag.
     */
    public final boolean onMoveEvent(MotionEvent event) {
        SettingsActivityHost layout = this.layout;
        if (Float.isNaN(downX)) {
            return false;
        }
        boolean startedDragging = false;
        if (!dragging && Math.abs(event.getX() - downX) >= touchSlop) {
            dragging = true;
            startedDragging = true;
        }

        if (dragging) {
            lastPosition = clampPosition(MathUtils.roundToInt(event.getX()));
            // Drawable state is refreshed once, on the move that starts the drag.
            if (startedDragging) {
                layout.dividerBehavior.getClass();
                layout.drawableStateChanged();
            }

            DividerBehavior behavior = layout.dividerBehavior;
            int position = lastPosition;
            // Live mode: follow the finger while dragging.
            if (behavior.updateMode != 0) {
                layout.setDividerPosition(position);
            }

            layout.invalidate();
        }

        return true;
    }

    public final boolean isTouchInRect(int x, int y) {
        SettingsActivityHost layout = this.layout;
        Rect rect = hitRect;
        // The hit area is recomputed on every call, so it follows the divider's current bounds.
        layout.computeHitRect(layout.getDivider(), rect);
        return rect.contains(x, y);
    }
}
