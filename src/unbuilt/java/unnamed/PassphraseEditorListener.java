/*
 * Reacts to the IME Next action on a passphrase field by calling d2 on the fragment; returning
 * false leaves the default action handling to the platform.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import org.chromium.chrome.browser.sync.ui.PassphraseDialogFragment;

public final class PassphraseEditorListener implements TextView.OnEditorActionListener {
  public PassphraseDialogFragment fragment;

  @Override
  public final boolean onEditorAction(TextView v, int id, KeyEvent event) {
    if (id == EditorInfo.IME_ACTION_NEXT) {
      this.fragment.d2();
    }
    return false;
  }
}
