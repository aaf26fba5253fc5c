/*
 * Content-capture task that creates an autofill id for captured data under the parent's autofill
 * id, then reports the data's text to the session as changed.
 */
package unnamed;

import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import org.chromium.components.content_capture.ContentCaptureData;
import org.chromium.components.content_capture.ContentCaptureFrame;

public final class ContentCaptureAutofillFrame extends ContentCaptureNotifyTask {
   @Override
   public final AutofillId createAutofillId(ContentCaptureSessionHolder sessionHolder, ContentCaptureData data) {
      ContentCaptureApiCheck.verify();
      ContentCaptureSession session = sessionHolder.session;
      // The new id is a virtual child of the parent view's autofill id, with data.a as the virtual
      // child id.
      AutofillId id = session.newAutofillId(parent.info.autofillId, data.a);
      ContentCaptureApiCheck.verify();
      // The id must exist before this call can name it. It is also returned, so the caller can
      // keep using it.
      session.notifyViewTextChanged(id, data.d);
      return id;
   }

   public ContentCaptureAutofillFrame(CaptureConsumer consumer, ContentCaptureFrame frame, ParentSessionInfo parentInfo) {
      super(consumer, frame, parentInfo);
   }
}
