package com.google.android.apps.chrome.thumbnail;

import com.google.android.apps.chrome.glui.GLErrorChecker;
import com.google.android.apps.chrome.glui.GLMemoryManager;
import com.google.android.apps.chrome.glui.ThreadCheck;
import com.google.android.apps.chrome.utilities.LeakDetector;

/**
 *  An object to clean up an OpenGL texture.
 *  This is used to ensure that resources are freed even if the objects are
 *  not properly deleted.
 */
class TextureCleanupTask implements LeakDetector.CleanupTask<Integer> {
    /**
     * Id captured at construction and deleted in cleanup(). The reference argument is not used.
     */
    private int mTextureId;

    TextureCleanupTask(int textureId) {
        mTextureId = textureId;
    }

    @Override
    public void cleanup(Integer reference) {
        // Must run on the GL thread whose context created the texture, otherwise the id would name
        // a different or missing texture.
        assert ThreadCheck.gl() : "GL thread expected";
        int[] textures = new int[1];
        textures[0] = mTextureId;
        GLMemoryManager.glDeleteTextures(1, textures, 0);
        GLErrorChecker.checkGlError("glDeleteTextures");
    }
}
