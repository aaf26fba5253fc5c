/*
 * Click handler that writes the chosen credential back into the account chooser dialog, which must
 * be set before any click; classId picks between the clicked item and the first credential.
 */
package unnamed;

import android.content.DialogInterface;

import org.chromium.chrome.browser.password_manager.AccountChooserDialog;

public final class AccountChooserClickListener implements DialogInterface.OnClickListener {
   public final byte classId;
   public AccountChooserDialog dialog;

   public AccountChooserClickListener(byte classId) {
      this.classId = classId;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      switch (this.classId) {
         case 0:
            // which must be a valid index into mCredentials, or the array access throws.
            this.dialog.mResultUsername = this.dialog.mCredentials[which];
            break;
         default:
            // Any nonzero classId ignores which, takes the first credential and also marks a
            // password as requested.
            this.dialog.mResultUsername = this.dialog.mCredentials[0];
            this.dialog.mPasswordRequested = true;
      }
   }
}
