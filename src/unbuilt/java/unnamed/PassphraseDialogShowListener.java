/*
 * When the dialog is shown, gives its positive button a PassphraseButtonListener bound to the
 * stored fragment.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import org.chromium.chrome.browser.sync.ui.PassphraseDialogFragment;

public final class PassphraseDialogShowListener implements DialogInterface.OnShowListener {

  public PassphraseDialogFragment fragment;
  public ClickOwner dialog;
  @Override
  public final void onShow(DialogInterface dialog) {
    PassphraseDialogFragment fragment = this.fragment;
    // The positive button comes from the stored ClickOwner, not from the DialogInterface argument.
    View button = this.dialog.getButton(DialogInterface.BUTTON_POSITIVE);
    PassphraseButtonListener listener = new PassphraseButtonListener();
    listener.fragment = fragment;
    button.setOnClickListener(listener);
  }
}
