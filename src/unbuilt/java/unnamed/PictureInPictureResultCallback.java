/*
 * Receives the outcome of a request to pin the document picture-in-picture activity's window. A
 * result of 0 sets the activity's u1 flag. Any other result, or an error, is logged under the
 * cr_DocumentPiPActivity tag and finishes the activity.
 */
package unnamed;

import android.os.OutcomeReceiver;
import android.util.Log;

import org.chromium.chrome.browser.media.DocumentPictureInPictureActivity;

public final class PictureInPictureResultCallback implements OutcomeReceiver {
  public DocumentPictureInPictureActivity activity;

  @Override
  public final void onError(Throwable th) {
    Log.e(
        "cr_DocumentPiPActivity",
        "Failed to request pinned windowing layer.",
        (Exception) th);
    activity.finish();
  }

  @Override
  public final void onResult(Object obj) {
    Integer num = (Integer) obj;
    if (num.intValue() == 0) {
      activity.u1 = true;
    } else {
      Log.e("cr_DocumentPiPActivity",
          "Failed to pin the task with result: " + num);
      activity.finish();
    }
  }
}
