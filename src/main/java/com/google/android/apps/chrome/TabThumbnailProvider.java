package com.google.android.apps.chrome;

import android.graphics.Bitmap;
import android.view.TextureView;

import org.chromium.content.browser.ChromeView;

/**
 * A tab as the thumbnail cache sees it: what it shows, where from, and the view it draws into.
 */
public interface TabThumbnailProvider {
    int getId();

    String getUrl();

    /** @return The tab's load progress, 0 to 100. */
    int getProgress();

    /** @return A bitmap of what the tab shows, or null when it can't be captured. */
    Bitmap getBitmap();

    int getWidth();

    int getHeight();

    /** @return Whether the tab has been saved and its view released. */
    boolean isSavedAndViewDestroyed();

    /** @return Whether the tab draws through a TextureView whose texture can be shown as is. */
    boolean useTextureView();

    TextureView getTextureView();

    boolean isTextureViewAvailable();

    boolean isReady();

    /** @param owner Gets the tab's new SurfaceTextures from now on; null to stop. */
    void setSurfaceTextureOwner(ChromeView.ExternalSurfaceTextureOwner owner);

    /** Called once a frame of the tab's SurfaceTexture has been taken into GL. */
    void onSurfaceTextureUpdated();
}
