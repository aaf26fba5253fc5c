/*
 * Opens an AssetFileDescriptor for a content URI, reports it through a callback and keeps it so
 * that release can close it. load calls openFile and stores the result before reporting success.
 * openFile chooses between a MediaStore route and the plain content resolver, and release passes
 * whatever load stored to closeResult. Subclasses may override openFile and closeResult.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Build;

import java.io.FileNotFoundException;
import java.io.IOException;

public abstract class AssetFileLoader implements TaskHandle {
    public Object result;
    public final ContentResolver resolver;
    public final Uri uri;
    public final boolean useMediaStore;

    public AssetFileLoader(ContentResolver resolver, Uri uri, boolean useMediaStore) {
        this.resolver = resolver;
        this.uri = uri;
        this.useMediaStore = useMediaStore;
    }

    @Override
    public final int sourceType() {
        return 1;
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void load(Priority2 priority, final ResultCallback5 resultCallback) {
        // Only FileNotFoundException, including the null-descriptor case from openFile, becomes
        // onFailure; result then stays unset, so release does nothing.
        try {
            Object result = openFile(resolver, uri);
            this.result = result;
            resultCallback.onSuccess(result);
        } catch (FileNotFoundException exception) {
            resultCallback.onFailure(exception);
        }
    }

    public Object openFile(ContentResolver resolver, Uri uri) throws FileNotFoundException {
        ContentResolver contentResolver = this.resolver;
        AssetFileDescriptor fileDescriptor;
        // The MediaStore route needs all four conditions: the flag, a MediaStore URI, SDK R or
        // newer and SdkVersions.level() of at least 17. If any one fails, openAssetFileDescriptor
        // is used in read mode. Opening goes through the resolver field.
        if (!useMediaStore
                || !MediaUris.isMediaStoreUri(uri)
                || Build.VERSION.SDK_INT < Build.VERSION_CODES.R
                || SdkVersions.level() < 17) {
            fileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
        } else {
            fileDescriptor = MediaStoreFiles.openMediaDescriptor(contentResolver, uri);
        }
        if (fileDescriptor == null) {
            throw new FileNotFoundException("FileDescriptor is null for: " + uri);
        }
        return fileDescriptor;
    }

    public void closeResult(Object result) throws IOException {
        AssetFileDescriptor fileDescriptor = (AssetFileDescriptor) result;
        fileDescriptor.close();
    }

    @Override
    public final void release() {
        Object result = this.result;
        if (result != null) {
            // An IOException from closing is swallowed, so release never throws it.
            try {
                closeResult(result);
            } catch (IOException ignored) {
            }
        }
    }
}
