/*
 * Holds a content capture session together with its root view.
 */
package unnamed;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class ContentCaptureHolder {
    public ContentCaptureSession session;
    public View rootView;
}
