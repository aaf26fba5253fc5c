/*
 * Gesture detector for a tab-strip region that decides which mouse, hover and touch events it
 * claims and then dispatches them. Hits are tested against bounds in scaled coordinates, and
 * secondary-button events are also accepted anywhere on the owner's strip. Three flags carry state
 * from the should-handle calls to the dispatch calls: pressActive follows a press that began
 * inside, hoverActive follows a hover inside, and pendingExit makes the next hover dispatch act as
 * an exit after the pointer leaves.
 */
package unnamed;

import android.content.Context;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;

public final class MouseHoverGestureDetector extends GestureDetectorBase {
  public boolean pressActive;
  public boolean hoverActive;
  public boolean pendingExit;
  public final TabStripLayer owner;
  /**
   * Empty at construction, so until it is set only the secondary-button check in isInsideBounds
   * can match.
   */
  public final RectF bounds = new RectF();
  public final CompositorGestureHandler listener;

  public MouseHoverGestureDetector(TabStripLayer owner, Context context, CompositorGestureHandler listener) {
      super(context, listener);
        this.owner = owner;
        this.listener = listener;
        this.bounds.setEmpty();
    }
  
    @Override
    public final boolean handleGenericMotion(MotionEvent event) {
        boolean inside = this.isInsideBounds(event);
        boolean handled = false;
        if(inside) {
            int actionMasked = event.getActionMasked();
            // A scroll reaches the branches below only when WindowMode.isMouseEvent accepts it;
            // button press and release pass on their action alone.
            if(WindowMode.isMouseEvent(event) || actionMasked == MotionEvent.ACTION_BUTTON_PRESS || actionMasked == MotionEvent.ACTION_BUTTON_RELEASE) {
                CompositorGestureHandler handler = this.listener;
                if(actionMasked == MotionEvent.ACTION_SCROLL) {
                    // Scroll wheel: a noticeable horizontal axis wins over the vertical one.
                    float horizontal = event.getAxisValue(10);
                    float vertical = event.getAxisValue(9);
                    TabStripLayer layer = handler.layoutController;
                    ConditionHelper strip = layer.getStrip(layer.activeStrip);
                    boolean isHorizontal;
                    if(Math.abs(horizontal) > 0.001F) {
                        isHorizontal = true;
                    } else {
                        isHorizontal = false;
                    }
                    // Only the sign of the axis value is used, so each wheel step scrolls 40 dp
                    // converted to pixels whatever its size: at density 2 that is 80 px, and a
                    // value of -0.5 gives -80.
                    strip.scroll(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, Math.signum(!isHorizontal ? vertical : horizontal) * 40.0F,
                            strip.context.getResources().getDisplayMetrics()), isHorizontal, true, SystemClock.uptimeMillis());
                    strip.renderHost.requestUpdate(null);
                }
                else if(actionMasked == MotionEvent.ACTION_BUTTON_PRESS) {
                    if(WindowMode.isSupportedButton(event.getButtonState())) {
                        float x = event.getX();
                        float scale = this.scale;
                        float y = event.getY() * scale;
                        handler.onTouchEvent(x * scale, event.getButtonState(), y, event.getMetaState());
                    }
                }
                else if(actionMasked != MotionEvent.ACTION_BUTTON_RELEASE) {
                    // Actions other than scroll, press and release return false; a release is
                    // consumed with no further action.
                    return handled;
                }

                handled = true;
            }
        }

        return handled;
    }
  
    @Override
    public final void dispatchHover(MotionEvent event) {
        // pendingExit is set by shouldHandleHover when a hover leaves the bounds; this call clears
        // it and turns the event into a hover exit.
        if(this.pendingExit) {
            this.pendingExit = false;
            event = MotionEvent.obtain(event);
            event.setAction(MotionEvent.ACTION_HOVER_EXIT);
            event.recycle();
        }

        if(event.getActionMasked() == MotionEvent.ACTION_HOVER_EXIT) {
            // Hover exits go to dismissPanels with whether the pointer is still inside, and never
            // reach the base class.
            this.listener.dismissPanels(this.isInsideBounds(event));
        }
        else {
            super.dispatchHover(event);
        }
    }
  
    @Override
    public final boolean shouldHandleHover(MotionEvent event) {
        // Inside, enter and move turn hoverActive on, and an exit is claimed only while it is on;
        // outside, a hover that was active is claimed once more with pendingExit set, so the next
        // dispatchHover handles it as an exit.
        if(this.isInsideBounds(event)) {
            if(event.getActionMasked() != MotionEvent.ACTION_HOVER_ENTER && event.getActionMasked() != MotionEvent.ACTION_HOVER_MOVE) {
                if(event.getActionMasked() != MotionEvent.ACTION_HOVER_EXIT || !this.hoverActive) {
                    return false;
                }

                this.hoverActive = false;
            }
            else {
                this.hoverActive = true;
            }

            return true;
        }

        if(!this.hoverActive) {
            return false;
        }

        this.hoverActive = false;
        this.pendingExit = true;
        return true;
    }
  
    @Override
    public final boolean shouldHandleTouch(MotionEvent event) {
        // UP and DOWN both clear pressActive before the bounds test, and only a DOWN inside sets
        // it again, so other inside events are claimed only while a press that started inside is
        // open.
        if(event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            this.pressActive = false;
        }

        if(this.isInsideBounds(event)) {
            if(event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                this.pressActive = true;
            }
            else if(!this.pressActive) {
                return false;
            }

            return true;
        }

        return false;
    }
  
    @Override
    public final void dispatchTouch(MotionEvent event) {
        // Repeats the UP and DOWN reset of shouldHandleTouch before handing the event to the base
        // class.
        if(event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            this.pressActive = false;
        }

        super.dispatchTouch(event);
    }
  
  public final boolean isInsideBounds(MotionEvent event) {
        float x = event.getX();
        float scale = this.scale;
        float y = event.getY() * scale;
        if(this.bounds.contains(x * scale, y)) {
            return true;
        }

        // Secondary-button events count anywhere on the strip.
        if(event.getButtonState() == MotionEvent.BUTTON_SECONDARY) {
            // Raw coordinates are divided by the strip density here, not multiplied by scale: at
            // density 2, x 300 becomes 150 and passes when width is at least 150.
            TabStripLayer layer = this.owner;
            float stripX = event.getX() / layer.density;
            float stripY = event.getY() / layer.density;
            if(stripX >= 0.0F && stripX <= layer.width && stripY >= 0.0F && stripY <= layer.layoutBounds.bottom) {
                return true;
            }
        }

        return false;
    }
}
