package com.google.android.apps.chrome.thumbnail;

import java.util.List;

/**
 * The thumbnail cache as the GL layouts use it.
 */
public interface GLThumbnailCache {
    void addTextureChangeListener(ThumbnailCache.TextureChangeListener listener);

    void removeTextureChangeListener(ThumbnailCache.TextureChangeListener listener);

    GLOptimizedTexture getTexture(int tabId);

    /**
     * @param cacheIn Whether to queue a read from disk when the texture is not in memory.
     */
    GLOptimizedTexture getTexture(int tabId, boolean cacheIn);

    GLViewTexture getViewTexture(int tabId);

    /** Blocks the GL thread until pending thumbnail updates from the UI thread are done. */
    void blockGLThreadIfNeeded();

    /** @param ids The visible tab ids, most important first; null forgets the last list. */
    void updateVisibleIds(List<Integer> ids);

    void unpinTexture(int tabId);

    int getMaximumCacheSize();

    void detachAllSurfaceTexturesFromGL();

    void detachAllSurfaceTexturesFromGL(int excludeTabId);

    void postAttachAllSurfaceTexturesToUI();
}
