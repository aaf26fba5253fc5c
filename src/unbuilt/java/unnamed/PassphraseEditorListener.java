package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import org.chromium.chrome.browser.sync.ui.PassphraseDialogFragment;

public final class PassphraseEditorListener implements TextView.OnEditorActionListener {
  public PassphraseDialogFragment fragment;

  @Override
  public final boolean onEditorAction(TextView v, int id, KeyEvent event) {
    // 5 is EditorInfo.IME_ACTION_NEXT.
    if (id == 5) {
      this.fragment.d2();
    }
    return false;
  }
}
