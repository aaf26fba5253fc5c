/*
 * Background task that asks the platform media scanner to index one file path with its MIME type.
 * It uses the application context held by AppContextHolder.
 */
package unnamed;

import android.media.MediaScannerConnection;

public final class MediaScanTask extends AsyncTaskBase {
    public final String path;
    public final String mimeType;

    public MediaScanTask(String path, String mimeType) {
        super();
        this.path = path;
        this.mimeType = mimeType;
    }

    @Override
    public final Object doInBackground() {
        MediaScannerConnection.scanFile(AppContextHolder.context, new String[]{path}, new String[]{mimeType}, new MediaScanListener());
        return null;
    }

    @Override
    public final void onPostExecute(Object result) {
        Void v = (Void) result;
    }
}
