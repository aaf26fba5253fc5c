/*
 * Starts a credential fetch through a Play services API client and sends the outcome to two
 * Chromium callbacks. fetchCredentials turns the numeric client id into a caller label and wraps
 * it with the account in a RequestCredentialsCall. It runs that call through the client field,
 * which must be set before the call.
 */
package unnamed;

import com.google.android.gms.common.Feature;
import com.google.android.gms.credential.manager.invocationparams.CallerInfo;
import com.google.android.gms.credential.manager.invocationparams.CredentialManagerAccount;

import org.chromium.base.Callback;

/** Requests credentials through the credential manager API. */
public final class CredentialManagerRequester {

    public CredentialManagerClient client;

    public final void fetchCredentials(
            int clientId,
            CredentialManagerAccount account,
            Callback successCallback,
            Callback failureCallback) {
        // Maps the requesting surface to a caller label. For example, clientId 7 gives
        // "touch_to_fill", and any id not listed gives an empty label.
        String caller =
                switch (clientId) {
                    case 0 -> "chrome_settings";
                    case 10 -> "chrome_safety_check";
                    case 13 -> "passwords_google_website";
                    case 30 -> "chrome_settings_autofill_and_passwords";
                    case 3 -> "password_dropdown";
                    case 4 -> "password_generation_confirmation";
                    case 6 -> "passwords_accessory_sheet";
                    case 7 -> "touch_to_fill";
                    default -> "";
                };

        CallerInfo callerInfo = new CallerInfo("chrome", "android", caller, "");

        BaseApiClient apiClient = this.client;
        ApiCallBuilder builder = FeatureCheckFactory.newBuilder();
        builder.methodKey = '\u684d';
        builder.features = new Feature[] {CredentialFeatures.CREDENTIAL_MANAGER_FIRST_PARTY};
        RequestCredentialsCall call = new RequestCredentialsCall();
        call.account = account;
        call.callerInfo = callerInfo;
        builder.remoteCall = call;
        // The call requires the first-party credential manager feature set above. Listeners are
        // attached to the returned task after it starts: success on the main executor, failure
        // without an executor argument.
        TaskResult task = apiClient.execute(0, builder.build());

        CallbackAdapter successListener = new CallbackAdapter();
        successListener.callback = successCallback;
        task.addSuccessListener(MainExecutors.MAIN, successListener);
        CallbackAdapter failureListener = new CallbackAdapter();
        failureListener.callback = failureCallback;
        task.addFailureListener(failureListener);
    }
}
