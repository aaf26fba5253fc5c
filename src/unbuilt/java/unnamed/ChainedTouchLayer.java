/*
 * Button feedback layer that stacks an optional overlay layer above itself and routes input
 * between the two. Presses and releases go to the overlay first and reach this layer only when the
 * overlay declines. A release the overlay accepts sets pendingTouch, so the next touch event is
 * forwarded to the overlay once. Points the overlay covers count as outside this layer, and layer
 * collection lists this layer before a visible overlay.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class ChainedTouchLayer extends ButtonFeedbackState {
    public final ButtonFeedbackState overlay;
    public String label;
    public boolean pendingTouch;
    public int type;

    public ChainedTouchLayer(Context context, int buttonKind, float maxWidth, float maxHeight, StringCallback3 stringCallback3, MoveTiming moveTiming, ContentPaddingUpdater contentPaddingUpdater, int primaryButtonId, boolean isFocusable, ButtonFeedbackState overlay) {
        // The base is built with fixed values, false, null, 0 and 0.0f, for the parameters this
        // subclass does not expose.
        super(context, false, buttonKind, null, maxWidth, maxHeight, stringCallback3, moveTiming, contentPaddingUpdater, primaryButtonId, 0, 0.0f, isFocusable);
        this.overlay = overlay;
    }

    @Override
    public final boolean consumePressed() {
        // Both layers are consumed unconditionally, with no short-circuit, so the overlay's
        // pressed state is cleared even when this layer's own state was consumed.
        boolean consumed = super.consumePressed();
        boolean overlayConsumed = this.overlay != null ? this.overlay.consumePressed() : false;
        return consumed || overlayConsumed;
    }

    @Override
    public final boolean hitTest(float x, float y) {
        // Returning false for points the overlay hits keeps this layer from claiming input that
        // belongs to the overlay.
        if (this.overlay != null && this.overlay.hitTest(x, y)) {
            return false;
        }
        return super.hitTest(x, y);
    }

    @Override
    public final void collectLayers(ArrayList arrayList) {
        arrayList.add(this);
        DraggableView overlayView = this.overlay;
        // An invisible overlay is left out of the list; this layer is always added.
        if (overlayView != null && overlayView.visible) {
            arrayList.add(overlayView);
        }
    }

    @Override
    public final void onTouchEvent(int i, int i2, long j) {
        // The flag is cleared before forwarding, so only the first touch event after an accepted
        // release goes to the overlay.
        if (this.overlay != null && this.pendingTouch) {
            this.pendingTouch = false;
            this.overlay.onTouchEvent(i, i2, j);
        } else {
            super.onTouchEvent(i, i2, j);
        }
    }

    @Override
    public final boolean onPressRelease(int windowInfo, float x, float y) {
        // Reset on every release so that a flag left from an earlier release cannot redirect a
        // later touch.
        this.pendingTouch = false;
        if (this.overlay != null && this.overlay.onPressRelease(windowInfo, x, y)) {
            this.pendingTouch = true;
            return true;
        }
        return super.onPressRelease(windowInfo, x, y);
    }

    @Override
    public final boolean onLeave(float x, float y) {
        // Routed by position, not by which layer took the press.
        if (this.overlay != null && this.overlay.hitTest(x, y)) {
            return this.overlay.onLeave(x, y);
        }
        return super.onLeave(x, y);
    }

    @Override
    public final boolean onPressStart(int windowInfo, float x, float y) {
        if (this.overlay != null && this.overlay.onPressStart(windowInfo, x, y)) {
            return true;
        }
        return super.onPressStart(windowInfo, x, y);
    }
}
