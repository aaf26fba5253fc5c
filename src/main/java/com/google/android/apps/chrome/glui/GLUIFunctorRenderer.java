package com.google.android.apps.chrome.glui;

/**
 * Draws the overview and tab switching. The overview part adds what its callers use.
 */
public class GLUIFunctorRenderer {
    /**
     * Told of what the renderer draws.
     */
    public interface Listener {
    }
}
