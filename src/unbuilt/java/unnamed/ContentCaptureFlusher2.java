/*
 * Static helper that flushes a content capture session's pending events.
 */
package unnamed;

import android.view.contentcapture.ContentCaptureSession;

public abstract class ContentCaptureFlusher2 {
	public static void flushSession(ContentCaptureSession session) {
		session.flush();
	}
}
