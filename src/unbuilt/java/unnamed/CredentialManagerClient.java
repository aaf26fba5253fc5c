/*
 * Client for the credential manager API. A static API descriptor is created once at class load,
 * and the constructor binds it to the context with default activity components and main-looper
 * scheduling. getAccountCredentials builds a task call that requires the first-party credential
 * manager feature and runs it through the base client's execute.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.Feature;
import com.google.android.gms.credential.manager.invocationparams.CredentialManagerAccount;

public final class CredentialManagerClient extends ApiClientBase {
    public static final NamedPair API;

    static {
        ApiOptions options = new ApiOptions();
        CredentialClientBuilder clientBuilder = new CredentialClientBuilder();
        // The descriptor pairs the API name with its client builder and options; because it is
        // static, every client instance shares it.
        API = new NamedPair("CredentialManager.API", clientBuilder, options);
    }

    public CredentialManagerClient(final Context context) {
        super(context, null, CredentialManagerClient.API, ActivityComponents.DEFAULT, MainLooperScheduler.INSTANCE);
    }

    public final SuccessTask getAccountCredentials(final CredentialManagerAccount account) {
        final FeatureCheckBuilder builder = TaskApiCalls.builder();
        builder.errorCode = 26703;
        builder.features = new Feature[]{CredentialFeatures.CREDENTIAL_MANAGER_FIRST_PARTY};
        final AccountCredentialsCall apiClient = new AccountCredentialsCall();
        // The account is stored in the call object before the builder is built, so the request
        // carries the account passed to this method.
        apiClient.account = account;
        builder.apiClient = apiClient;
        return this.execute(0, builder.build());
    }
}
