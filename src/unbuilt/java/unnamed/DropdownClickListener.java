/*
 * Click handler that opens the dropdown of the U field on the stored password edit dialog view.
 * dialogView must be set before the first click, otherwise onClick fails with a
 * NullPointerException.
 */
package unnamed;

import android.view.View;

import org.chromium.chrome.browser.password_edit_dialog.PasswordEditDialogView;

public final class DropdownClickListener implements View.OnClickListener {
    public PasswordEditDialogView dialogView;

    @Override
    public final void onClick(View v) {
        PasswordEditDialogView dialog = dialogView;
        boolean $assertionsOff = PasswordEditDialogView.$assertionsOff;
        dialog.U.showDropDown();
    }
}
