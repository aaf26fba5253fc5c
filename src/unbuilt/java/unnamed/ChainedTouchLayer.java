package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * Touch layer with an optional overlay that gets first chance at presses.
 */
public final class ChainedTouchLayer extends ButtonFeedbackState {
    public final ButtonFeedbackState overlay;
    public String label;
    public boolean pendingTouch;
    public int type;

    public ChainedTouchLayer(Context context, int i, float f, float f2, StringCallback3 stringCallback3, MoveTiming moveTiming, ContentPaddingUpdater contentPaddingUpdater, int i2, boolean z, ButtonFeedbackState overlay) {
        super(context, false, i, null, f, f2, stringCallback3, moveTiming, contentPaddingUpdater, i2, 0, 0.0f, z);
        this.overlay = overlay;
    }

    @Override
    public final boolean consumePressed() {
        boolean consumed = super.consumePressed();
        // Both layers are always asked, without short-circuit, so each clears its own pressed
        // state.
        boolean overlayConsumed = this.overlay != null ? this.overlay.consumePressed() : false;
        return consumed || overlayConsumed;
    }

    @Override
    public final boolean hitTest(float f, float f2) {
        // A point on the overlay is never a hit for this layer.
        if (this.overlay != null && this.overlay.hitTest(f, f2)) {
            return false;
        }
        return super.hitTest(f, f2);
    }

    @Override
    public final void collectLayers(ArrayList arrayList) {
        arrayList.add(this);
        DraggableView overlayView = this.overlay;
        // The overlay is listed after this layer, and only while it is visible.
        if (overlayView != null && overlayView.visible) {
            arrayList.add(overlayView);
        }
    }

    @Override
    public final void onTouchEvent(int i, int i2, long j) {
        // After the overlay claimed a release, exactly one following touch event goes to it.
        if (this.overlay != null && this.pendingTouch) {
            this.pendingTouch = false;
            this.overlay.onTouchEvent(i, i2, j);
        } else {
            super.onTouchEvent(i, i2, j);
        }
    }

    @Override
    public final boolean onPressRelease(int i, float f, float f2) {
        // Cleared on every release. It is set again only when the overlay handles this one.
        this.pendingTouch = false;
        if (this.overlay != null && this.overlay.onPressRelease(i, f, f2)) {
            this.pendingTouch = true;
            return true;
        }
        return super.onPressRelease(i, f, f2);
    }

    @Override
    public final boolean onLeave(float f, float f2) {
        if (this.overlay != null && this.overlay.hitTest(f, f2)) {
            return this.overlay.onLeave(f, f2);
        }
        return super.onLeave(f, f2);
    }

    @Override
    public final boolean onPressStart(int i, float f, float f2) {
        if (this.overlay != null && this.overlay.onPressStart(i, f, f2)) {
            return true;
        }
        return super.onPressStart(i, f, f2);
    }
}
