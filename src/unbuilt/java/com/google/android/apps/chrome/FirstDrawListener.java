package com.google.android.apps.chrome;

import android.view.ViewTreeObserver;

class FirstDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final Main main;
    FirstDrawListener(Main main) {
        this.main = main;
    }
    @Override
    public boolean onPreDraw() {
        // Unregistering on the first pre-draw makes this fire only once.
        main.mControlContainer.getViewTreeObserver().removeOnPreDrawListener(
                main.mFirstDrawListener);
        main.mFirstDrawListener = null;

        // Post a message to report that the first draw is complete.
        main.mHandler.post(new FirstDrawCompleteRunnable(this));
        // true lets the current frame draw.
        return true;
    }
}
