/*
 * Shares an image given as a Bitmap or as raw bytes. Both entry points wrap the callback and the
 * data in holders and pass them, with a file name and extension, to postShareTask. postShareTask
 * builds a ShareFileTask wired to a ShareResultCallback and a FileUriCallback that wraps it, then
 * hands the task to PostTask.c. getScreenshotFile names a file called screenshot inside the share
 * directory of the application context.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.io.IOException;

import org.chromium.base.Callback;
import org.chromium.base.task.PostTask;

public abstract class ShareImageUtil {
    public static void shareBitmap(String name, Bitmap bitmap, Callback callback) {
        // The bitmap path uses holder variant 1 and the byte path variant 0.
        TypedCallbackHolder callbackHolder = new TypedCallbackHolder((byte) 1);
        callbackHolder.callback = callback;
        ImageDataHolder dataHolder = new ImageDataHolder((byte) 1);
        dataHolder.data = bitmap;
        // PNG keeps transparency and JPEG has none, so bitmaps with alpha are saved as .png and
        // all others as .jpg.
        String extension = bitmap.hasAlpha() ? ".png" : ".jpg";
        ShareImageUtil.postShareTask(name, callbackHolder, dataHolder, extension);
    }

    public static void shareImageData(byte[] imageData, String extension, Callback returnHook) {
        // An empty array only logs a warning, and returnHook is never called.
        if (imageData.length == 0) {
            Log.w("cr_share", "Share failed -- Received image contains no data.");
        } else {
            TypedCallbackHolder callbackHolder = new TypedCallbackHolder((byte) 0);
            callbackHolder.callback = returnHook;
            // Byte data is named after the current time in milliseconds, as a decimal string. The
            // bitmap path takes its name from the caller.
            String timestamp = String.valueOf(System.currentTimeMillis());
            ImageDataHolder dataHolder = new ImageDataHolder((byte) 0);
            dataHolder.data = imageData;
            ShareImageUtil.postShareTask(timestamp, callbackHolder, dataHolder, extension);
        }
    }

    public static File getScreenshotFile() throws IOException {
        File dir = SharedDirectories.getShareDirectory(AppContextHolder.applicationContext);
        return new File(dir, "screenshot");
    }

    public static void postShareTask(String name, TypedCallbackHolder callbackHolder, ImageDataHolder dataHolder,
            String extension) {
        // One ShareResultCallback serves as both the task's resultCallback and the delegate inside
        // the FileUriCallback.
        ShareResultCallback fileCallback = new ShareResultCallback();
        fileCallback.callbackHolder = callbackHolder;
        fileCallback.fileName = name;
        FileUriCallback fileCallback2 = new FileUriCallback();
        fileCallback2.delegate = fileCallback;
        ShareFileTask fileTask = new ShareFileTask();
        fileTask.fileName = name;
        fileTask.extension = extension;
        fileTask.dataHolder = dataHolder;
        fileTask.uriCallback = fileCallback2;
        fileTask.resultCallback = fileCallback;
        PostTask.c(1, fileTask);
    }
}
