/*
 * On each layout change, passes the new viewport width and height to the compositor. If the
 * orientation changed, it also updates the contextual menu bar and tells the compositor about the
 * rotation.
 */
package com.google.android.apps.chrome;

import android.view.View;

class ViewportLayoutChangeListener implements View.OnLayoutChangeListener {
    private final Main main;
    ViewportLayoutChangeListener(Main main) {
        this.main = main;
    }
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
            int oldTop, int oldRight, int oldBottom) {
        // The size comes from the new bounds; for example, left 0 and right 1080 give a width of
        // 1080.
        main.mCompositorViewHolder.onViewportSizeChanged(right - left, bottom - top);

        // The orientation is saved before updateOrientation so that a change can be detected
        // afterwards.
        int orientation = main.mCurrentOrientation;
        main.updateOrientation();
        // Need to update the Compositor if the orientation changed.
        if (orientation != main.mCurrentOrientation) {
            main.mContextualMenuBar.showControlsOnOrientationChange();
            main.mCompositorViewHolder.onDisplayRotationChanged(main.mCurrentOrientation);
        }
    }
}
