/*
 * Exposes the texture behind the provider's TextureView for GL drawing on the UI thread. The view
 * is fetched again from the provider in getSurfaceTexture and bind, so a newer view is picked up.
 * Because the framework does not expose the texture id, the constructor looks up private fields
 * once per process, and bind reads the id through them. It then binds that id as an external OES
 * texture with linear filtering.
 */
package com.google.android.apps.chrome.thumbnail;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.util.Log;
import android.view.TextureView;

import com.google.android.apps.chrome.TabThumbnailProvider;
import com.google.android.apps.chrome.glui.ThreadCheck;

import java.lang.reflect.Field;

/**
 * An implementation of GLViewTexture that is built upon TextureView.
 */
public class GLViewTextureOnUIThread extends GLViewTexture {
    private static Field sTextureViewLayerField;
    private static Field sTextureLayerTextureField;
    private static Class<?> sGLES20TextureLayerClass;
    private TextureView mTextureView;

    public GLViewTextureOnUIThread(final TabThumbnailProvider tbProvider) {
        super(tbProvider);
        mTextureView = mTabThumbnailProvider.getTextureView();
        // The lookup is static and runs only while sTextureViewLayerField is null. A failed lookup
        // leaves it null, so a later construction retries.
        if (sTextureViewLayerField == null) {
            // The texture ID is not exposed by the framework, so it is read through reflection.
            try {
                sTextureViewLayerField = TextureView.class.getDeclaredField("mLayer");
                sTextureViewLayerField.setAccessible(true);
                sGLES20TextureLayerClass = Class.forName("android.view.GLES20TextureLayer");
                sTextureLayerTextureField = sGLES20TextureLayerClass.getDeclaredField("mTexture");
                sTextureLayerTextureField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.e(TAG, "NoSuchFieldException " + e);
                // bind checks only this field, so clearing it here stops bind from using a
                // half-finished lookup.
                sTextureViewLayerField = null;
            } catch (ClassNotFoundException e) {
                Log.e(TAG, "ClassNotFoundException " + e);
                sTextureViewLayerField = null;
            }
        }
    }

    @Override
    protected SurfaceTexture getSurfaceTexture() {
        updateTextureView();
        if (mTextureView == null) {
            mTextureView = mTabThumbnailProvider.getTextureView();
        }
        // Returns null when the provider currently has no TextureView.
        return mTextureView != null ? mTextureView.getSurfaceTexture() : null;
    }

    /**
     * Bind ourselves to the texture to enable GL operations on it.
     * @return true on success.
     */
    @Override
    public boolean bind() {
        boolean result = false;
        // isAvailable asserts the UI thread, so bind must also be called there.
        if (isAvailable() && sTextureViewLayerField != null) {
            int textureId = 0;
            updateTextureView();
            try {
                if (mTextureView != null) {
                    // If the view has no layer, or a reflection call throws, textureId stays 0 and
                    // bind reports failure.
                    Object textureLayer = sTextureViewLayerField.get(mTextureView);
                    if (textureLayer != null) {
                        textureId = sTextureLayerTextureField.getInt(
                                sGLES20TextureLayerClass.cast(textureLayer));
                    }
                }
            } catch (IllegalAccessException e) {
                Log.e(TAG, "IllegalAccessException " + e);
            } catch (IllegalArgumentException e) {
                Log.e(TAG, "IllegalArgumentException " + e);
            }
            // Zero is never a texture name generated by GL, so it means no id was found.
            if (textureId == 0) {
                Log.w(TAG, "bind failed as we can't find the textureId");
            } else {
                GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
                GLES20.glTexParameterf(
                        GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER,
                        GLES20.GL_LINEAR);
                GLES20.glTexParameterf(
                        GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER,
                        GLES20.GL_LINEAR);
                result = true;
            }
        }
        return result;
    }

    /**
     * Verify all resources and their states that are needed for GLEs operation.
     * @return True when all resources are available.
     */
    @Override
    public boolean isAvailable() {
        assert ThreadCheck.ui() : "UI thread expected";
        // Both provider conditions must hold; a view that exists but is not ready counts as
        // unavailable.
        return mTabThumbnailProvider.isTextureViewAvailable() && mTabThumbnailProvider.isReady();
    }

    private void updateTextureView() {
        mTextureView = mTabThumbnailProvider.getTextureView();
    }
}
