/*
 * Stand-in for the engine's file chooser request (not in this repository): what a page's file
 * input accepts, and where the chosen file goes. The chosen file's URI is kept for the page.
 */
package org.chromium.content.browser;

import android.content.ContentResolver;
import android.net.Uri;

public class SelectFileDialog {
    private final String mAcceptType;
    private final String mCapture;
    private Uri mSelected;

    /**
     * @param acceptType The input's accept type, e.g. "image/*", or "" for any.
     * @param capture The input's capture source ("camera", "camcorder", "microphone"), or null.
     */
    public SelectFileDialog(String acceptType, String capture) {
        mAcceptType = acceptType == null ? "" : acceptType;
        mCapture = capture;
    }

    public boolean captureCamera() {
        return shouldShowImageTypes() && "camera".equals(mCapture);
    }

    public boolean captureCamcorder() {
        return shouldShowVideoTypes() && "camcorder".equals(mCapture);
    }

    public boolean captureMicrophone() {
        return shouldShowAudioTypes() && "microphone".equals(mCapture);
    }

    public boolean noSpecificType() {
        return mAcceptType.isEmpty() || mAcceptType.equals("*/*");
    }

    public boolean shouldShowImageTypes() {
        return mAcceptType.startsWith("image/");
    }

    public boolean shouldShowVideoTypes() {
        return mAcceptType.startsWith("video/");
    }

    public boolean shouldShowAudioTypes() {
        return mAcceptType.startsWith("audio/");
    }

    /** @return Whether the file could be handed to the page. */
    public boolean onFileSelected(ContentResolver contentResolver, Uri uri) {
        mSelected = uri;
        return uri != null;
    }

    public void onFileNotSelected() {
        mSelected = null;
    }

    public Uri getSelectedFile() {
        return mSelected;
    }
}
