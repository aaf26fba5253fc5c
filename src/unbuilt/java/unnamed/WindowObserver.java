/*
 * ViewObserver extension with six window lifecycle callbacks, each a default no-op so implementers
 * override only what they need.
 */
package unnamed;

import android.content.res.Configuration;

import org.chromium.ui.base.WindowAndroid;

public interface WindowObserver extends ViewObserver {
    default void onWindowReady(WindowAndroid window) {
    }

    default void onAttachedToWindow() {
    }

    default void onDetachedFromWindow() {
    }

    default void onWindowFocusChanged(boolean hasFocus) {
    }

    default void onConfigurationChanged(Configuration newConfig) {
    }

    default void onLayoutChanged(boolean shouldShrinkTopBar, boolean isVerticallyOverlapped) {
    }
}
