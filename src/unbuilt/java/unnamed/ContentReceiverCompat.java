/*
 * Passes content from a payload wrapper into an edit text's receive-content handling, and reports
 * the MIME types the view accepts.
 */
package unnamed;

import android.view.ContentInfo;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.Objects;

public abstract class ContentReceiverCompat {
    public static String[] getMimeTypes(AppCompatEditText view) {
        return view.getReceiveContentMimeTypes();
    }

    public static ContentPayload receiveContent(
            AppCompatEditText view,
            ContentPayload payload) {
        // requireNonNull throws if the payload carries no ContentInfo. If the view returns null,
        // everything was consumed and null is returned. If it returns the same instance, the
        // original payload comes back; any other result is rewrapped.
        ContentInfo contentInfo = Objects.requireNonNull(payload.delegate.getContentInfo());
        ContentInfo resultContentInfo = view.performReceiveContent(contentInfo);
        if (resultContentInfo == null) {
            return null;
        }
        return resultContentInfo == contentInfo ?
                payload :
                new ContentPayload(new ContentInfoWrapper(resultContentInfo));
    }
}
