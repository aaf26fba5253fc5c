/*
 * Handles content committed by an input method. When bit 0 of id is set, it first calls
 * requestPermission on the content and attaches the InputContentInfo to the payload. It then wraps
 * the content URI in a ClipData and fills a builder chosen by API level: af6 on Android S and up,
 * cf6 below. The link URI and extras are set through the shared bf6 type. The result goes with the
 * edit text to lvu.j.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputContentInfo;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Forwards content committed by an input method to {@link #editText} as a {@link ClipData}.
 */
public final class CommitContentListener implements etd {
    public AppCompatEditText editText;

    @Override
    public final boolean a(
            gtd description, int id, Bundle payload) {
        AppCompatEditText target = this.editText;
        // Flag bit 0: request permission before passing the content on.
        if ((id & 1) != 0) {
            // If requestPermission throws, the method logs a warning and returns false before any
            // clip is built.
            try {
                description.a.a.requestPermission();
            } catch (Exception e) {
                Log.w(
                        "InputConnectionCompat",
                        "Can't insert content from IME; requestPermission() failed",
                        e);
                return false;
            }
            InputContentInfo inputContentInfo = description.a.a;
            // The caller's bundle is copied rather than changed, and a new one is made when none
            // was given.
            payload =
                    payload == null
                            ? new Bundle()
                            : new Bundle(payload);
            payload.putParcelable(
                    "androidx.core.view.extra.INPUT_CONTENT_INFO",
                    inputContentInfo);
        }
        ClipDescription clipDescription = description.a();
        ftd contentInfo = description.a;
        Uri contentUri = contentInfo.a.getContentUri();
        ClipData clipData =
                new ClipData(
                        clipDescription,
                        new ClipData.Item(contentUri));
        // Both branches store the clip and the value 2 so the later calls work the same on either
        // path.
        bf6 builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            af6 platformBuilder = new af6();
            builder = platformBuilder;
            platformBuilder.a = p9.i(clipData, 2);
        } else {
            cf6 compatBuilder = new cf6((byte) 0);
            builder = compatBuilder;
            compatBuilder.b = clipData;
            compatBuilder.c = 2;
        }
        builder.b(contentInfo.a.getLinkUri());
        builder.setExtras(payload);
        // Returns true only when lvu.j returns null; any other result makes this return false.
        return lvu.j(target, builder.build()) == null;
    }
}
