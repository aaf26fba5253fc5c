/*
 * Receives the Uri of a saved image, builds share parameters and options, and hands them to the
 * host's bottom sheet. The MIME type comes from the app's content resolver. The title and
 * thumbnail come from fields set before the callback runs, and the content URL is parsed from the
 * host's title string.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import org.chromium.base.Callback;
import org.chromium.ui.base.WindowAndroid;
import org.chromium.url.GURL;

public final class ShareImageCallback implements Callback {
    public DialogParams host;
    public Bitmap thumbnail;
    public String title;

    @Override
    public final void onResult(Object obj) {
        DialogParams dialogParams = this.host;
        String str = this.title;
        Bitmap bitmap = this.thumbnail;
        Uri uri = (Uri) obj;

        WindowAndroid windowAndroid = dialogParams.window;
        // ContentResolver.getType returns null when the type is unknown, and fileContentType is
        // then null.
        String type = AppContextHolder.context.getContentResolver().getType(uri);
        ShareParams shareParams = new ShareParams();
        shareParams.window = windowAndroid;
        shareParams.title = str;
        shareParams.text = null;
        shareParams.url = null;
        // The preview text is empty rather than null. The image goes out as singleImageUri with
        // the thumbnail as its preview, and every other optional field is cleared explicitly.
        shareParams.previewText = "";
        shareParams.fileContentType = type;
        shareParams.fileUris = null;
        shareParams.offlineUri = null;
        shareParams.singleImageUri = uri;
        shareParams.previewImage = bitmap;
        shareParams.callback = null;
        shareParams.linkToText = null;
        shareParams.shareType = 0;
        shareParams.previewImageUri = null;
        shareParams.targetComponent = null;
        shareParams.flags = 0;

        BottomSheetContent2 bottomSheetContent2 = dialogParams.sheet;
        // contentUrl is parsed from the host's title, while sourceUrl uses EmptyUrl.emptyUrl.
        GURL gurl = new GURL(dialogParams.title);
        ShareOptions shareOptions = new ShareOptions();
        shareOptions.saveLastUsed = false;
        shareOptions.shareDirectly = false;
        shareOptions.isUrlOfVisiblePage = false;
        shareOptions.sourceUrl = EmptyUrl.emptyUrl;
        shareOptions.contentUrl = gurl;
        shareOptions.isReshare = false;
        shareOptions.imageSrcUrl = null;
        shareOptions.detailedContentType = 4;

        // The current wall-clock time in milliseconds is passed along with the request.
        bottomSheetContent2.share(shareParams, shareOptions, System.currentTimeMillis());
    }
}
