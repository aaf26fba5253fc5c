/*
 * Passes each text change, as a String, to the onResult of the dialog view's U, ignoring start,
 * before and count.
 */
package unnamed;

import org.chromium.chrome.browser.add_username_dialog.AddUsernameDialogContentView;

public final class UsernameTextWatcher implements TextWatcherApi {

    public AddUsernameDialogContentView dialogView;

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        this.dialogView.U.onResult(charSequence.toString());
    }

}
