/*
 * Finishes the stored activity when the dialog is canceled; the activity field must be set before
 * a cancel arrives, or onCancel throws NullPointerException.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import org.chromium.chrome.browser.browserservices.ClearDataDialogActivity;

public final class ClearDataCancelListener implements DialogInterface.OnCancelListener {

  public ClearDataDialogActivity activity;

  @Override
  public void onCancel(DialogInterface dialog) {
    Activity activity = this.activity;
    activity.finish();
  }
}
