/*
 * Draws a vertical and a horizontal scrollbar over a RecyclerView and lets the user drag either
 * thumb to scroll it. onInterceptTouch claims a press on a thumb while state is 1, and
 * handleTouchEvent turns each later move into a scrollBy amount from getScrollOffset and ends the
 * drag on release. setScrollState moves state among 0, 1 and 2, starts the show animation through
 * animateShow and posts hideRunnable on the RecyclerView after a delay. drawScrollbars works from
 * cached sizes and the thumb centre and size fields, and a resize resets state to 0. recyclerView,
 * the drawables, the animator and both range arrays must be set before events arrive.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class FastScroller
        extends DecorationBase
        implements TouchListener {

    /**
     * Applied to verticalThumbDrawable when a drag starts and replaced by EMPTY_STATE_SET when it
     * ends; the horizontal thumb's drawable state is never changed here.
     */
    public static final int[] PRESSED_STATE_SET = {android.R.attr.state_pressed};
    public static final int[] EMPTY_STATE_SET = new int[0];

    /**
     * Reused by animateShow, which retargets it from its current animated value to 1 each time it
     * starts.
     */
    public ValueAnimator showHideAnimator;
    public int verticalThumbWidth;
    /**
     * Two-slot array rewritten on every vertical drag move as [margin, recyclerHeight - margin],
     * so it must hold at least two elements.
     */
    public int[] verticalRange;
    /**
     * Cached size of recyclerView; drawScrollbars compares it with the live size to detect a
     * resize before drawing.
     */
    public int recyclerWidth;
    public int recyclerHeight;
    /**
     * Previous drag point; each counted move scrolls by the distance from here to the new clamped
     * point, and a release resets both coordinates to 0.
     */
    public float lastTouchY;
    public float lastTouchX;
    public int horizontalThumbWidth;
    public RecyclerView recyclerView;
    public StateListDrawable horizontalThumbDrawable;
    /**
     * At 0 drawScrollbars draws nothing; animateShow starts only from 0 or 3 and then sets it to
     * 1.
     */
    public byte animationState;
    public boolean verticalVisible;
    public int verticalThumbHeight;
    public boolean horizontalVisible;
    public int horizontalTrackHeight;
    public int horizontalThumbHeight;
    /**
     * Posted on recyclerView 1200 ms after a drag ends or 1500 ms after entering state 1
     * otherwise, and removed when a drag begins.
     */
    public AnimatorFadeTask hideRunnable;
    public int horizontalThumbCenterX;
    /**
     * 0 ignores touches, 1 intercepts only a press on a thumb, 2 means a drag is under way and
     * every event is intercepted.
     */
    public byte state;
    public Drawable horizontalTrackDrawable;
    /**
     * 0 when no thumb is held, 1 while the horizontal thumb is dragged, 2 for the vertical one.
     */
    public byte dragState;
    public int minThumbHeight;
    public int margin;
    /**
     * Same two-slot role as verticalRange, rebuilt from recyclerWidth on each horizontal move.
     */
    public int[] horizontalRange;
    public StateListDrawable verticalThumbDrawable;
    /**
     * Read for hit testing, drawing and the 2-pixel move threshold, but never assigned in this
     * class, as with horizontalThumbCenterX.
     */
    public int verticalThumbCenterY;
    public int verticalTrackWidth;
    public Drawable verticalTrackDrawable;

    /**
     * 获取滚动的偏移量
     */
    public static int getScrollOffset(float startPos, float endPos, int[] range, int viewLength, int initialScrollPos, int viewSize) {
        /* 计算滚动偏移量的核心逻辑 */
        int diff = range[1] - range[0];
        int ret = 0;
        // A zero-length track would divide by zero, so it yields no scroll.
        if (diff != 0) {
            int maxScrollPos = viewLength - viewSize;
            // Finger travel is scaled from track pixels to content pixels and truncated toward
            // zero. Example: range [10, 990] gives diff 980, content 5000 and view 1000 give
            // maxScrollPos 4000, and moving from 100 to 149 yields 49 / 980 * 4000 = 200.
            int scrollDiff = (int) ((endPos - startPos) / diff * maxScrollPos);
            int resultPos = initialScrollPos + scrollDiff;
            // A move that would leave the scrollable span returns 0 rather than a clamped amount:
            // from an initial position of 3900 the 200 above would reach 4100, so nothing scrolls.
            // Landing exactly on maxScrollPos is rejected as well.
            if (resultPos < maxScrollPos && resultPos >= 0) {
                ret = scrollDiff;
            }
        }
        return ret;
    }

    /**
     * Drives a drag once the gesture is claimed: a press on a thumb starts it, moves scroll the
     * list, release ends it.
     */
    @Override
    public final void handleTouchEvent(MotionEvent event) {
        int margin = this.margin;
        // In state 0 every touch is ignored.
        if (this.state != 0) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                boolean inYThumb = this.isPointOnVerticalThumb(event.getX(), event.getY());
                boolean inXThumb = this.isPointOnHorizontalThumb(event.getX(), event.getY());
                if (inYThumb || inXThumb) {
                    // Where both thumbs are hit, the horizontal one wins.
                    if (inXThumb) {
                        this.dragState = 1;
                        this.lastTouchX = (int) event.getX();
                    } else if (inYThumb) {
                        this.dragState = 2;
                        this.lastTouchY = (int) event.getY();
                    }
                    this.setScrollState(2);
                    return;
                }
            } else {
                // setScrollState(1) runs while state is still 2, so it clears the pressed look and
                // schedules the 1200 ms hide before dragState is cleared.
                if (event.getAction() == MotionEvent.ACTION_UP && this.state == 2) {
                    this.lastTouchY = 0.0F;
                    this.lastTouchX = 0.0F;
                    this.setScrollState(1);
                    this.dragState = 0;
                    return;
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE && this.state == 2) {
                    // Keeps the bars showing during the drag; it does nothing while animationState
                    // is 1 or 2.
                    this.animateShow();
                    if (this.dragState == 1) {
                        float x = event.getX();
                        int[] horizontalRange = this.horizontalRange;
                        // Track ends are recomputed on each move, so a changed width or margin
                        // takes effect at once.
                        horizontalRange[0] = margin;
                        horizontalRange[1] = this.recyclerWidth - margin;
                        // 把触点限制在滚动条可拖动的范围内
                        float clampedX = Math.max(margin, Math.min(horizontalRange[1], x));
                        // Moves that keep the finger within 2 pixels of the thumb centre are
                        // skipped and lastTouchX is kept, so the next counted move measures from
                        // the older point.
                        if (!(Math.abs(this.horizontalThumbCenterX - clampedX) < 2.0F)) {
                            int offset = getScrollOffset(this.lastTouchX, clampedX, horizontalRange,
                                    this.recyclerView.computeHorizontalScrollRange(),
                                    this.recyclerView.computeHorizontalScrollOffset(), this.recyclerWidth);
                            if (offset != 0) {
                                this.recyclerView.scrollBy(offset, 0);
                            }
                            // lastTouchX advances even when the offset was 0, so travel that would
                            // pass the end of the content is dropped, not saved up.
                            this.lastTouchX = clampedX;
                        }
                    }
                    if (this.dragState == 2) {
                        float y = event.getY();
                        int[] verticalRange = this.verticalRange;
                        verticalRange[0] = margin;
                        verticalRange[1] = this.recyclerHeight - margin;
                        float clampedY = Math.max(margin, Math.min(verticalRange[1], y));
                        if (!(Math.abs(this.verticalThumbCenterY - clampedY) < 2.0F)) {
                            int offset = getScrollOffset(this.lastTouchY, clampedY, verticalRange,
                                    this.recyclerView.computeVerticalScrollRange(),
                                    this.recyclerView.computeVerticalScrollOffset(), this.recyclerHeight);
                            if (offset != 0) {
                                this.recyclerView.scrollBy(0, offset);
                            }
                            this.lastTouchY = clampedY;
                        }
                    }
                }
            }
        }
    }

    /**
     * check the FastScroller whether is touched, and set the scroll state
     */
    @Override
    public final boolean onInterceptTouch(
            RecyclerView recyclerView,
            MotionEvent event) {
        boolean ret = false;
        int actionCode = this.state;
        // In state 2 every event is claimed so the whole drag reaches handleTouchEvent; in state 0
        // none is.
        if (actionCode != 1) {
            if (actionCode == 2) {
                ret = true;
            }
        } else {
            boolean inYThumb = this.isPointOnVerticalThumb(event.getX(), event.getY());
            boolean inXThumb = this.isPointOnHorizontalThumb(event.getX(), event.getY());
            // In state 1 only a press on a thumb is claimed; anything else returns false and the
            // RecyclerView handles it normally.
            if (event.getAction() == MotionEvent.ACTION_DOWN && (inYThumb || inXThumb)) {
                /* 触摸相关动作处理 */
                if (inXThumb) {
                    this.dragState = 1;
                    this.lastTouchX = (int) event.getX();
                } else {
                    if (inYThumb) {
                        this.dragState = 2;
                        this.lastTouchY = (int) event.getY();
                    }
                }
                this.setScrollState(2);
                ret = true;
            }
        }
        return ret;
    }

    @Override
    public final void setDisallowIntercept(boolean disallow) {
    }

    /**
     * draw Scrollbars for vertical and horizontal if needed visible
     */
    @Override
    public final void drawScrollbars(Canvas canvas, RecyclerView parent) {
        // Drawing happens only when the cached size matches the RecyclerView; otherwise the else
        // branch recaches and resets.
        if (recyclerWidth == this.recyclerView.getWidth() && recyclerHeight == this.recyclerView.getHeight()) {
            if (animationState != 0) {
                if (verticalVisible != false) {
                    // Track and thumb are both placed at x = recyclerWidth - verticalThumbWidth;
                    // width 1080 and thumb width 24 give x 1056.
                    int yPos1 = recyclerWidth - verticalThumbWidth;
                    int yPos2 = verticalThumbCenterY;
                    int yPos3 = verticalThumbHeight;
                    // Top edge of the thumb: centre 500 and height 100 give 450.
                    int yPos4 = yPos2 - yPos3 / 2;

                    verticalThumbDrawable.setBounds(0, 0, verticalThumbWidth, yPos3);
                    verticalTrackDrawable.setBounds(0, 0, verticalTrackWidth, recyclerHeight);

                    /* 检测rtl */
                    int currentOrientation = this.recyclerView.getLayoutDirection();
                    // Layout direction 1 puts the vertical bar at the left edge; any other value
                    // puts it at the right.
                    if (currentOrientation != 1) {
                        canvas.translate((float) yPos1, 0.0f);
                        verticalTrackDrawable.draw(canvas);
                        canvas.translate(0.0f, (float) yPos4);
                        verticalThumbDrawable.draw(canvas);
                        // Undoing both translations leaves the canvas as it was for the horizontal
                        // bar and later drawing.
                        canvas.translate((float) (-yPos1), (float) (-yPos4));
                    } else {
                        verticalTrackDrawable.draw(canvas);
                        canvas.translate((float) verticalThumbWidth, (float) yPos4);
                        // Mirroring around x = verticalThumbWidth keeps the thumb inside [0,
                        // verticalThumbWidth] with its artwork flipped; the second scale undoes
                        // the flip.
                        canvas.scale(-1.0f, 1.0f);
                        verticalThumbDrawable.draw(canvas);
                        canvas.scale(-1.0f, 1.0f);
                        canvas.translate((float) (-verticalThumbWidth),
                                (float) (-yPos4));
                    }
                }
                if (horizontalVisible != false) {
                    // The horizontal bar runs along the bottom: the track at y = recyclerHeight -
                    // horizontalThumbHeight, the thumb shifted right to centre - width / 2.
                    int yPos1 = recyclerHeight - horizontalThumbHeight;
                    int yPos2 = horizontalThumbCenterX;
                    int yPos3 = horizontalThumbWidth;
                    int xPos = yPos2 - yPos3 / 2;

                    horizontalThumbDrawable.setBounds(0, 0, yPos3, horizontalThumbHeight);
                    horizontalTrackDrawable.setBounds(0, 0, recyclerWidth, horizontalTrackHeight);

                    canvas.translate(0.0f, (float) yPos1);
                    horizontalTrackDrawable.draw(canvas);
                    canvas.translate((float) xPos, 0.0f);
                    horizontalThumbDrawable.draw(canvas);
                    canvas.translate((float) (-xPos), (float) (-yPos1));
                }

            }

        } else {
            // On a resize nothing is drawn this pass; setScrollState(0) invalidates the view, and
            // the next pass sees matching sizes.
            this.recyclerWidth = this.recyclerView.getWidth();
            this.recyclerHeight = this.recyclerView.getHeight();
            this.setScrollState(0);
        }
    }

    /**
     * y must lie within horizontalThumbHeight of the bottom edge and x within half the thumb width
     * of its centre, halved in integers, so width 25 covers centre ± 12.
     */
    public final boolean isPointOnHorizontalThumb(float x, float y) {
        int address = this.horizontalThumbCenterX;
        int width = this.horizontalThumbWidth;
        return y >= this.recyclerHeight - this.horizontalThumbHeight &&
                // 检查 x 是否在范围内
                x >= address - width / 2 &&
                x <= address + width / 2;
    }

    /**
     * Uses the same placement as drawScrollbars: left edge for layout direction 1, right edge
     * otherwise, then a vertical span of centre ± verticalThumbHeight / 2.
     */
    public final boolean isPointOnVerticalThumb(float x, float y) {
        boolean result0 = false;
        int verticalThumbWidth = this.verticalThumbWidth;
        int layoutDirection = this.recyclerView.getLayoutDirection();

        // RTL 模式下滚动条在左侧, LTR 模式下在右侧
        boolean inTrack = layoutDirection == 1
                ? x <= verticalThumbWidth
                : x >= recyclerWidth - verticalThumbWidth;
        if (!inTrack) {
            return result0;
        }

        // 计算滚动条区域
        int centerY = verticalThumbCenterY;
        int halfHeight = verticalThumbHeight / 2;

        if (!(y >= centerY - halfHeight && y <= centerY + halfHeight)) {
            return result0;
        }
        result0 = true;
        return result0;
    }

    /**
     * Every check below compares against the previous state, which is why state is assigned only
     * at the end.
     */
    public final void setScrollState(int newState) {
        Runnable runnable = this.hideRunnable;
        /* 如果newState=2(用户拉动进度条) */
        StateListDrawable thumbDrawable = this.verticalThumbDrawable;
        // Entering a drag shows the pressed look and removes any pending hide, so the bars cannot
        // be hidden mid-drag.
        if (newState == 2 && this.state != 2) {

            thumbDrawable.setState(PRESSED_STATE_SET);
            this.recyclerView.removeCallbacks(runnable);
        }

        // State 0 only schedules a redraw; any other state starts the show animation.
        if (newState == 0) {
            this.recyclerView.invalidate();
        } else {
            this.animateShow();
        }

        // Leaving a drag, including 2 to 1, takes this branch and hides after 1200 ms; the 1500 ms
        // branch runs only when entering 1 from 0 or 1. Removing before posting leaves at most one
        // hide pending.
        if (this.state == 2 && newState != 2) {
            thumbDrawable.setState(EMPTY_STATE_SET);
            this.recyclerView.removeCallbacks(runnable);
            this.recyclerView.postDelayed(runnable, 1200L);
        } else {
            if (newState == 1) {
                this.recyclerView.removeCallbacks(runnable);
                this.recyclerView.postDelayed(runnable, 1500L);

            }
        }
        this.state = (byte) newState;
    }

    /**
     * Starts a 500 ms animation toward 1 from the animator's current value, so an interrupted
     * animation continues from where it stopped.
     */
    public final void animateShow() {
        /* 显示滚动条 */

        /* 获取动画状态*/
        final ValueAnimator valueAnimator = this.showHideAnimator;
        final byte animationState = this.animationState;
        // Any value other than 0 or 3 returns at once; 3 cancels the running animation first, 0
        // starts directly.
        if (animationState != 0) {
            if (animationState != 3) {
                return;
            }
            valueAnimator.cancel();
        }
        this.animationState = 1;
        // getAnimatedValue must hold a Float here, since the cast unboxes it.
        valueAnimator.setFloatValues(new float[]{(float) valueAnimator.getAnimatedValue(), 1.0f});
        valueAnimator.setDuration(500L);
        valueAnimator.setStartDelay(0L);
        /* 开始动画 */
        valueAnimator.start();

    }

}
