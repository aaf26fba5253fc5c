/*
 * When the dialog is shown, stores on the owner's dialog view a time 100 ms past the current
 * elapsed-realtime clock; if no view exists, nothing happens.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.SystemClock;

import org.chromium.components.browser_ui.modaldialog.ModalDialogView;

public final class DialogShowListener implements DialogInterface.OnShowListener {
  public AppModalPresenter owner;

  public DialogShowListener() {
  }

  @Override
  public final void onShow(DialogInterface dialogInterface) {
    ModalDialogView view = owner.dialogView;
    if (view != null) {
      view.M0 = SystemClock.elapsedRealtime() + 100L;
    }
  }
}
