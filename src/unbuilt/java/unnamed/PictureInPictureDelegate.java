/*
 * Connects web contents events to a DocumentPictureInPictureActivity. Closing the contents, or any
 * request to open a new tab, finishes the activity. A bounds change passes the new width and
 * height to the activity.
 */
package unnamed;

import android.graphics.Rect;

import org.chromium.chrome.browser.media.DocumentPictureInPictureActivity;
import org.chromium.components.embedder_support.delegate.WebContentsDelegateAndroid;
import org.chromium.content_public.browser.WebContents;
import org.chromium.content_public.common.ResourceRequestBody;
import org.chromium.url.GURL;

public final class PictureInPictureDelegate extends WebContentsDelegateAndroid {

    public DocumentPictureInPictureActivity activity;

    @Override
    public void closeContents() {
        activity.finish();
    }

    @Override
    public void setContentsBounds(WebContents webContents, Rect bounds) {
        activity.j2(bounds.width(), bounds.height());
    }

    @Override
    public void openNewTab(
            GURL url,
            String extraHeaders,
            ResourceRequestBody resourceRequestBody,
            int disposition,
            boolean isRendererInitiated) {
        // The URL, headers, body, disposition and initiator flag are ignored; every new-tab
        // request just finishes the activity.
        activity.finish();
    }

}
