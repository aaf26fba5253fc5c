package unnamed;

import org.chromium.chrome.browser.add_username_dialog.AddUsernameDialogContentView;

public final class UsernameTextWatcher implements TextWatcherApi {

    public AddUsernameDialogContentView dialogView;

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        this.dialogView.U.onResult(charSequence.toString());
    }

}
