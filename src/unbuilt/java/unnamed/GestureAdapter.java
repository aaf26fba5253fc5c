/*
 * Converts Android gesture callbacks into calls on the shared GestureState's handler. Coordinates
 * and velocities are multiplied by state.scale. onDown resets the per-gesture flags that
 * onLongPress, onScroll and onSingleTapUp read later. When state.enabled is false, no handler call
 * is made, but the flags are still kept up to date. Every boolean callback returns true, so the
 * detector keeps getting the rest of the gesture.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class GestureAdapter extends GestureDetector.SimpleOnGestureListener {
    public final GestureState state;

    public GestureAdapter(final GestureState state) {
        this.state = state;
    }

    @Override
    public boolean onDown(final MotionEvent motionEvent) {
        // The button state is saved so the later tap in the same gesture can report it.
        this.state.buttonState = motionEvent.getButtonState();
        final float scale = this.state.scale;
        // Clearing these flags on each down makes the long-press tap suppression and the slop
        // reduction apply once per gesture.
        this.state.longPressed = false;
        this.state.scrollStarted = false;
        if (this.state.enabled) {
            this.state.handler.onPointerDown(this.state.buttonState, motionEvent.getX() * scale, motionEvent.getY() * scale);
        }
        return true;
    }

    @Override
    public boolean onFling(final MotionEvent motionEvent, final MotionEvent motionEvent2, final float n, final float n2) {
        if (this.state.enabled) {
            final float scale = this.state.scale;
            final GestureHandler handler = this.state.handler;
            motionEvent.getX();
            motionEvent.getY();
            // Only the velocities are passed on, scaled.
            handler.onFling(n * scale, n2 * scale);
        }
        return true;
    }

    @Override
    public void onLongPress(final MotionEvent motionEvent) {
        if (this.state.enabled) {
            // Marks the gesture so the tap that ends it is not reported.
            this.state.longPressed = true;
            final float scale = this.state.scale;
            this.state.handler.onLongPress(motionEvent.getX() * scale, motionEvent.getY() * scale);
        }
    }

    @Override
    public boolean onScroll(final MotionEvent motionEvent, final MotionEvent motionEvent2, float n, float n2) {
        if (!this.state.scrollStarted) {
            this.state.scrollStarted = true;
            // Subtracts the touch slop from the first scroll step.
            final float sqrt = (float)Math.sqrt(n * n + n2 * n2);
            if (sqrt > 0.0f) {
                // Example: a first step with n=3 and n2=4 has length 5. With touchSlop 2 the
                // factor is (5-2)/5 = 0.6, so n becomes 1.8. A step no longer than the slop gives
                // factor 0.
                final float n3 = Math.max(0.0f, sqrt - this.state.touchSlop) / sqrt;
                motionEvent.getX();
                motionEvent.getY();
                // Only n is scaled, because the handler receives only the x distance.
                n *= n3;
            }
        }
        if (this.state.enabled) {
            final float x = motionEvent2.getX();
            final float y = motionEvent2.getY();
            final float scale = this.state.scale;
            final GestureHandler handler = this.state.handler;
            final float n4 = x * scale;
            final float n5 = y * scale;
            // The detector reports distance as previous minus current position. Negating it gives
            // movement in the finger's direction, which is then scaled.
            final float n6 = -n * scale;
            handler.onScroll(n4, n5, n6);
        }
        return true;
    }

    @Override
    public boolean onSingleTapUp(final MotionEvent motionEvent) {
        // A tap after a long press in the same gesture is dropped.
        if (this.state.enabled && !this.state.longPressed) {
            final float scale = this.state.scale;
            // The arguments are passed in the order x, button state, y, meta state.
            this.state.handler.onTap(
                    motionEvent.getX() * scale,
                    this.state.buttonState,
                    motionEvent.getY() * scale,
                    motionEvent.getMetaState());
        }
        return true;
    }
}
