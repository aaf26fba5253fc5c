/*
 * Builds a ClipData for an image Uri in the task's background step, using the application content
 * resolver and the label "image". On completion it hands the Uri, the ClipData and the isCopy flag
 * to resultHandler. All three inputs are fixed at construction.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;

public final class ClipDataUriTask extends AsyncTaskBase {
    public final Uri imageUri;
    public final boolean isCopy;
    public final ClipDataResultHandler resultHandler;

    public ClipDataUriTask(ClipDataResultHandler handler, Uri uri, boolean z) {
        this.imageUri = uri;
        this.isCopy = z;
        this.resultHandler = handler;
    }

    @Override // unnamed.AsyncTaskBase
    public final Object doInBackground() {
        return ClipData.newUri(AppContextHolder.context.getContentResolver(), "image", this.imageUri);
    }

    @Override // unnamed.AsyncTaskBase
    public final void onPostExecute(Object obj) {
        this.resultHandler.handleResult(this.imageUri, (ClipData) obj, this.isCopy);
    }
}
