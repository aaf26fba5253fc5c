/*
 * Dialog click listener for a LoginPrompt. A nonzero kind calls the handler's a(). Kind 0 reads
 * the username and password text from the prompt's two views and passes them to a native call,
 * together with the address of the handler's native pointer.
 */
package unnamed;

import J.N;

import android.content.DialogInterface;

import org.chromium.chrome.browser.login.ChromeHttpAuthHandler;
import org.solvitra.JniRawPtr;

public final class AuthDialogClickListener implements DialogInterface.OnClickListener {
    public final byte kind;
    public LoginPrompt handler;

    public AuthDialogClickListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface unused, int which) {
        LoginPrompt self = this.handler;
        if (kind != 0) {
            self.authHandler.a();
        } else {
            ChromeHttpAuthHandler authHandler = self.authHandler;
            String username = self.usernameView.getText().toString();
            String password = self.passwordView.getText().toString();
            JniRawPtr nativePtr = authHandler.U;
            // When the native pointer is null, the entered credentials are dropped and the click
            // has no effect.
            if (nativePtr != null) {
                N.VJOO(15, NativePointers.getAddress(nativePtr), username, password);
            }
        }
    }
}
