/*
 * Flushes the content capture session tied to the current frame. It needs a root session, a frame
 * with a non-null d field and a session for that frame, and it stops quietly when any of these is
 * missing.
 */
package unnamed;

import android.os.Build;
import android.view.contentcapture.ContentCaptureSession;

import org.chromium.components.content_capture.ContentCaptureFrame;

public final class ContentCaptureFlusher extends ContentCaptureTask {
    public ContentCaptureFrame frame;

    public ContentCaptureFlusher(PresizedArrayList presizedArrayList, ContentCaptureSettings settings) {
        super(presizedArrayList, settings);
    }

    @Override
    public final void flushSession() {
        CaptureSessionHolder rootSession = getRootSession();
        if (rootSession != null) {
            ContentCaptureFrame contentCaptureFrame = this.frame;
            if (contentCaptureFrame != null && contentCaptureFrame.d != null) {
                CaptureSessionHolder frameSession = getFrameSession(rootSession, contentCaptureFrame);
                if (frameSession != null) {
                    // prepareFlush runs whatever the SDK level, so it is called even when the
                    // session is not flushed.
                    ContentCaptureHelper.prepareFlush();
                    ContentCaptureSession session = frameSession.session;
                    // Flushing is only done on API 36 and above.
                    if (Build.VERSION.SDK_INT >= 36) {
                        session.flush();
                    }
                }
            }
        }
    }
}
