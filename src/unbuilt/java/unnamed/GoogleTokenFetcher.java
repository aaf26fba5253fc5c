/*
 * Fetches an auth token for an account through either the Google auth API client or TokenProvider.
 * The client is created once from the context in the constructor. getToken first checks the
 * account type when validation is enabled, then asks AuthHelper whether the API path applies, and
 * falls back to TokenProvider when it does not or when the API task fails. Any throwable, checked
 * ones included, leaves getToken as it is through sneakyThrow.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.auth.aang.GetTokenResponse;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

public final class GoogleTokenFetcher {
    public final AuthApiClient googleAuthClient;

    public GoogleTokenFetcher(Context context) {
        ContextChecks.requireContext(context);
        this.googleAuthClient = GoogleAuth.getGoogleAuthClient(context);
    }

    public final String getToken(Context context, Account account, Bundle bundle) {
        try {
            // With the validation flag off any account type passes; with it on only com.google and
            // com.google.work continue, so an account of another type goes to
            // Failures.failWithValue.
            if (!AuthFlags.enableAccountTypeValidation() || account.type.equals("com.google") || account.type.equals("com.google.work")) {
                String str = context.getPackageName();
                StaticHandle helperHandle = AuthHelper.HANDLE;
                Object authModuleHandle = AuthModule.HANDLE;
                AuthApiClient client = this.googleAuthClient;
                if (!AuthHelper.shouldUseAuthApi(str, client, context)) {
                    return TokenProvider.getToken(context, account, bundle);
                }
                try {
                    String accountId = AccountIdProvider.getAccountId(context, account.name);
                    if (!TextUtils.isEmpty(accountId)) {
                        // With the IPC-reduction flag on, the request is built from the account id
                        // alone; otherwise it is built from the account and client. In both cases
                        // the task is awaited synchronously.
                        return ((GetTokenResponse) TaskWaiter.await(((GoogleAuthClient) client).getToken(AuthFlags.reduceIpcCallsInGetToken() ? ((TokenRequestBuilder) AuthHelper.newRequestForAccountId(accountId, bundle)).build() : ((TokenRequestBuilder) AuthHelper.newRequestForAccount(account, client, bundle)).build()))).getToken();
                    }
                    // An empty or null account id ends the API path with an IOException, which the
                    // outer catch rethrows as it is.
                    throw new IOException("Could not fetch gaia id for account.");
                } catch (ExecutionException e) {
                    AuthHelper.handleExecutionException(e);
                    // After AuthHelper handles the execution failure, the token comes from
                    // TokenProvider instead.
                    return TokenProvider.getToken(context, account, bundle);
                } catch (InterruptedException e2) {
                    // Restores the thread's interrupt flag before failing, so code further up can
                    // still see the interruption.
                    Thread.currentThread().interrupt();
                    throw new IOException();
                }
            } else {
                Failures.failWithValue(account.type, "Account type ", " is not supported.");
                return null;
            }
        } catch (Throwable thrown) {
            // The caught throwable is not wrapped; checked exceptions escape even though getToken
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown; the RuntimeException
        // return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
