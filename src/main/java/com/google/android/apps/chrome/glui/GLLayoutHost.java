package com.google.android.apps.chrome.glui;

/**
 * An interface for any rendering GL Host.
 */
public interface GLLayoutHost {
    /**
     * @param location Receives the screen location of the GLLayoutHost.
     */
    public void getLocationOnScreen(int[] location);

    /**
     * @param layout A GLTabsLayout currently visible.
     * Mark a GLTabsLayout as starting to hide.
     */
    public void postStartHiding(GLTabsLayout layout);

    /**
     * @param layout A GLTabsLayout currently hiding.
     * @param finalActions A set of operations to run when finished hiding.
     * Mark a GLTabsLayout as done hiding.
     */
    public void postDoneHiding(GLTabsLayout layout, Runnable finalActions);

    /**
     * @param requester A GLBitmapRequester to put the bitmap to
     * @param resource A resource to load the bitmap from
     */
    public void postLoadBitmapFromResource(GLBitmapRequester requester, int resource);

    /**
     * @param id A tab ID to initialize
     */
    public void postInitGLTabFromUI(int id);

    /**
     * Indicate that the host's layout has changed and a re-draw is needed.
     */
    public void requestRender();
}
