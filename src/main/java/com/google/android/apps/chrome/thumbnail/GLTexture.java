package com.google.android.apps.chrome.thumbnail;

/**
 * A texture that can be bound for drawing.
 */
public interface GLTexture {
    /**
     * Binds the texture to the current GL context, building it first if needed.
     * @return Whether the texture is bound and can be drawn.
     */
    boolean bind();
}
