package unnamed;

import android.graphics.Bitmap;

/**
 * Relays image and color callbacks to a StatusBarColorController. It changes the controller's
 * state and calls updateStatusBar only when a value actually changes, so repeated callbacks
 * carrying the same state cause no refresh.
 */
public final class BitmapLoadListener2 implements Action {
    public StatusBarColorController owner;

    @Override // unnamed.Action
    public final void onBitmapLoaded(Bitmap bitmap, ImageSpec imageSpec, boolean isMinImageAvailable, int width, int cornerRadius) {
        StatusBarColorController statusBarColorController = this.owner;
        // Only the first load sets waitForScroll to true and refreshes; later loads do nothing
        // while the flag stays set.
        if (!statusBarColorController.waitForScroll) {
            statusBarColorController.waitForScroll = true;
            statusBarColorController.updateStatusBar();
        }
    }

    @Override // unnamed.Action
    public final void onColorReset(int color) {
        StatusBarColorController statusBarColorController = this.owner;
        // The color argument is ignored here; the controller's own defaultColor is restored
        // instead.
        int defaultColor = statusBarColorController.defaultColor;
        if (statusBarColorController.newTabColor != defaultColor) {
            statusBarColorController.newTabColor = defaultColor;
            statusBarColorController.updateStatusBar();
        }
    }

    @Override // unnamed.Action
    public final void onColorChanged(ColorValue2 colorValue, int redColor, boolean isMinImageAvailable, int width, int cornerRadius) {
        StatusBarColorController statusBarColorController = this.owner;
        // The redColor argument becomes newTabColor; an equal value skips updateStatusBar.
        if (statusBarColorController.newTabColor != redColor) {
            statusBarColorController.newTabColor = redColor;
            statusBarColorController.updateStatusBar();
        }
    }
}
