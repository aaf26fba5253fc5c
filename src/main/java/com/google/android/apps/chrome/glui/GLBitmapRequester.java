package com.google.android.apps.chrome.glui;

import android.graphics.Bitmap;

/**
 * A posted load request ends either in setBitmap or in loadRequestAbandoned.
 */
public interface GLBitmapRequester {
    /**
     * @param bitmap Sets the bitmap requested via a
     *               GLLayoutHost.postLoadBitmapFromResource call
     */
    public void setBitmap(Bitmap bitmap);

    /**
     * Informs the GLBitmapRequester that the previous bitmap request was abandoned.
     * This could happen if, by the time the bitmap is loaded, the data is not required anymore
     */
    public void loadRequestAbandoned();
}
