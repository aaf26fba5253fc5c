/*
 * Callback for tilt scrolling: receives pixel deltas, gates sensor processing.
 */
package com.google.android.apps.chrome.glui;

public interface TiltScrollListener {
    public void onTiltScroll(float deltaY);

    public void pushDebugValues(float val1, float val2, float val3);

    /**
     * False drops events and resets smoothing.
     */
    public boolean isListening();
}
