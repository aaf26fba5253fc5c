/*
 * Completes an AccountManager request and forwards its result to a Chromium callback, in one of
 * three ways fixed by the constructor's mode. Mode 0 passes the raw result Bundle on. Mode 1
 * passes the Bundle's "intent" parcelable on. Any other mode reports whether the result names an
 * account type. The callback field must hold the subtype the mode casts to, so it must be set to
 * match the mode before run is called.
 */
package unnamed;

import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.io.IOException;

import org.chromium.base.Callback;

public final class AccountAuthCallback implements AccountManagerCallback {
    public final byte mode;
    public Callback callback;

    @Override
    public final void run(AccountManagerFuture accountManagerFuture) {
        Bundle bundle = null;
        // Every branch ends in exactly one callback call; for modes 1 and default a failure sends
        // null or false instead of leaving the callback unanswered.
        switch (mode) {
            case 0:
                try {
                    bundle = (Bundle) accountManagerFuture.getResult();
                } catch (Exception e) {
                    Log.e("cr_Auth", "Error while confirming credentials: ", e);
                }
                // Any exception from getResult is logged and leaves bundle null, so the callback
                // then receives null.
                callback.onResult(bundle);
                break;
            case 1:
                try {
                    bundle = (Bundle) accountManagerFuture.getResult();
                    // Only cancellation, IO and authenticator errors are turned into a null result
                    // here.
                    Intent intent = (Intent) bundle.getParcelable("intent");
                    ((AccountAddIntentCallback) callback).onResult(intent);
                } catch (OperationCanceledException | IOException | AuthenticatorException e) {
                    Log.e("cr_Auth", "Error while creating an intent to add an account: ", e);
                    ((AccountAddIntentCallback) callback).onResult(null);
                }

                break;
            default:
                boolean exists = false;
                try {
                    bundle = (Bundle) accountManagerFuture.getResult();
                } catch (AuthenticatorException | IOException e) {
                    Log.e("cr_Auth", "Error while update credentials: ", e);
                } catch (OperationCanceledException e) {
                    Log.w("cr_Auth", "Updating credentials was cancelled.");
                }
                // A missing bundle, from failure or cancellation, or a missing "accountType" entry
                // both report false.
                if (bundle != null) {
                    if (bundle.getString("accountType") != null) {
                        exists = true;
                    }
                }

                ((AccountExistsCallback) callback).onResult(exists);
                break;
        }
    }

    public AccountAuthCallback(byte mode) {
        this.mode = mode;
    }
}
