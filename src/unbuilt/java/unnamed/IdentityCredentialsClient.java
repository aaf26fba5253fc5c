/*
 * Client for the identity-credentials API. The static block builds the API descriptor once from
 * its name, callbacks and options. The constructor binds it to a context with no activity
 * components and the main-looper scheduler. createCredential wraps a request in a feature-checked
 * call and dispatches it.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.Feature;
import com.google.android.gms.identitycredentials.CreateCredentialRequest;

public final class IdentityCredentialsClient extends ApiClientBase {
    public static final NamedPair API;
    static {
        ApiOptions options = new ApiOptions();
        CredentialCallbacks callbacks = new CredentialCallbacks();
        API = new NamedPair("IdentityCredentials.API", callbacks, options);
    }
    public IdentityCredentialsClient(Context context) {
        super(context, null, IdentityCredentialsClient.API, ActivityComponents.NONE, MainLooperScheduler.INSTANCE);
    }
    public final SuccessTask createCredential(CreateCredentialRequest request) {
        FeatureCheckBuilder a = FeatureCheckFactory.newCheck();
        // The assembled call declares CredentialFeatures.CREATE as the feature it needs.
        a.features = new Feature[]{CredentialFeatures.CREATE};
        // The dispatcher holds the request, and the builder carries it into the assembled call.
        CredentialRequestDispatcher b = new CredentialRequestDispatcher((byte) 0);
        b.request = request;
        a.apiClient = b;
        a.errorCode = '\u7fc0';
        return this.dispatch(1, a.assemble());
    }
}
