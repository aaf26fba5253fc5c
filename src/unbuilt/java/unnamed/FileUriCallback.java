/*
 * Turns a File result into a Uri for the wrapped callback. It first tries a content Uri from
 * FileUriProvider, logging and swallowing an IllegalArgumentException, and falls back to a file
 * Uri when none was produced.
 */
package unnamed;

import android.net.Uri;
import android.util.Log;

import java.io.File;

import org.chromium.base.Callback;

public final class FileUriCallback implements Callback {
    public Callback callback;

    @Override // org.chromium.base.Callback
    public final void onResult(Object obj) {
        File file = (File) obj;
        Callback callback = this.callback;
        Uri uri = null;
        try {
            uri = FileUriProvider.getUriForFile(file);
        } catch (IllegalArgumentException e) {
            Log.e("cr_FileUtils", "Could not create content uri: ".concat(String.valueOf(e)));
        }
        if (uri == null) {
            uri = Uri.fromFile(file);
        }
        ((ContentUriCallback) callback).onResult(uri);
    }
}
