/*
 * Client for the auth API. Each of the four request methods builds a call description that names a
 * required feature, an ApiCallback and an error code, and passes it to submitCall with 0. The
 * ApiCallback carries this client as owner, the request argument as payload and an operation byte.
 * The two static helpers settle a TaskCompletionBridge from a returned Status: they set a result
 * on success, raise an IOException for a fixed set of codes, and raise an auth exception for any
 * other code, which can be resolvable when the status carries a PendingIntent.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.android.gms.auth.aang.AuthClientException;
import com.google.android.gms.auth.aang.ErrorDetails;
import com.google.android.gms.auth.aang.GetAccountsRequest;
import com.google.android.gms.auth.aang.GetTokenRequest;
import com.google.android.gms.auth.aang.HasCapabilitiesRequest;
import com.google.android.gms.auth.aang.ResolvableAuthClientException;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;

import java.io.IOException;

public final class GoogleAuthClient extends ApiClientBase implements AuthApi {
    /**
     * Created once in the static initializer from one builder and one options instance, so every
     * reference to API shares them.
     */
    public static final NamedPair API;

    static {
        ApiOptions apiOptions = new ApiOptions();
        AuthClientBuilder clientBuilder = new AuthClientBuilder();
        API = new NamedPair("GoogleAuth.API", clientBuilder, apiOptions);
    }

    /**
     * Settles the task from a Status. On success, result becomes the task's result. Codes 8, 49500,
     * 49508, 49528 and 49531 fail with an IOException; its message is status.V, or
     * StatusCodeText.describe(code) when that is null. Any other code fails with an
     * AuthClientException. When status.W is non-null it fails instead with a
     * ResolvableAuthClientException that carries errorDetails.
     */
    public static void completeWithDetails(Status status, Object result, ErrorDetails errorDetails, TaskCompletionBridge taskCompletionSource) {
        // Success is checked before the code is looked at, so a successful status never reaches
        // the switch, whatever its code.
        boolean success = status.j4();
        int statusCode = status.U;
        if (success) {
            taskCompletionSource.trySetResult(result);
            return;
        }
        switch (statusCode) {
            case 8:
            case 49500:
            case 49508:
            case 49528:
            case 49531:
                String message = status.V;
                if (message == null) {
                    message = StatusCodeText.describe(statusCode);
                }
                taskCompletionSource.trySetException(new IOException(message));
                return;
            default:
                // The choice of exception depends only on status.W; errorDetails is attached in
                // the resolvable case and is otherwise dropped.
                if (status.W == null) {
                    taskCompletionSource.trySetException(new AuthClientException(status));
                    return;
                }
                ResolvableAuthClientException resolvableAuthClientException = new ResolvableAuthClientException(status);
                resolvableAuthClientException.U = errorDetails;
                taskCompletionSource.trySetException(resolvableAuthClientException);
                return;
        }
    }

    /**
     * Routes codes the same way as completeWithDetails, but has no error details to attach. Other
     * codes become a GoogleAuthException, or a UserRecoverableAuthException carrying status.W when
     * that is non-null. The message is never left null: it falls back to
     * StatusCodeText.describe(code).
     */
    public static void completeWithStatus(Status status, Object result, TaskCompletionBridge taskCompletionSource) {
        boolean success = status.j4();
        int statusCode = status.U;
        // Read before the success check so each failure branch can swap in the fallback text
        // locally, without touching the Status.
        String message = status.V;
        if (success) {
            taskCompletionSource.trySetResult(result);
            return;
        }
        switch (statusCode) {
            case 8:
            case 49500:
            case 49508:
            case 49528:
            case 49531:
                // For example, code 8 with a null V fails with an IOException whose message is
                // StatusCodeText.describe(8).
                taskCompletionSource.trySetException(new IOException(message != null ? message : StatusCodeText.describe(statusCode)));
                return;
            default:
                PendingIntent pendingIntent = status.W;
                if (pendingIntent == null) {
                    if (message == null) {
                        message = StatusCodeText.describe(statusCode);
                    }
                    taskCompletionSource.trySetException(new GoogleAuthException(message));
                    return;
                } else {
                    if (message == null) {
                        message = StatusCodeText.describe(statusCode);
                    }
                    Preconditions.checkNotNull(pendingIntent);
                    taskCompletionSource.trySetException(new UserRecoverableAuthException(message, pendingIntent));
                    return;
                }
        }
    }

    @Override
    public final SuccessTask clearToken(String token) {
        // All four request methods follow this shape and differ only in the operation byte, the
        // payload, the feature list and the error code.
        FeatureCheckBuilder builder = CallBuilders.newBuilder();
        builder.features = new Feature[]{AccountFeatures.googleAuthApi};
        // Operation byte 1 with the raw token string as payload; the call is tagged with error
        // code 1681.
        ApiCallback apiCallback = new ApiCallback((byte) 1);
        apiCallback.owner = this;
        apiCallback.payload = token;
        builder.apiClient = apiCallback;
        builder.errorCode = 1681;
        return submitCall(0, builder.build());
    }

    public final SuccessTask hasCapabilities(HasCapabilitiesRequest hasCapabilitiesRequest) {
        FeatureCheckBuilder builder = CallBuilders.newBuilder();
        builder.features = new Feature[]{AccountFeatures.googleAuthApi};
        // Operation byte 2 with the capabilities request as payload, and error code 1682.
        ApiCallback apiCallback = new ApiCallback((byte) 2);
        apiCallback.owner = this;
        apiCallback.payload = hasCapabilitiesRequest;
        builder.apiClient = apiCallback;
        builder.errorCode = 1682;
        return submitCall(0, builder.build());
    }

    @Override
    public final SuccessTask getAccounts(GetAccountsRequest getAccountsRequest) {
        FeatureCheckBuilder builder = CallBuilders.newBuilder();
        builder.features = new Feature[]{AccountFeatures.googleAuthApi};
        // Operation byte 0 with the accounts request as payload, and error code 1676.
        ApiCallback apiCallback = new ApiCallback((byte) 0);
        apiCallback.owner = this;
        apiCallback.payload = getAccountsRequest;
        builder.apiClient = apiCallback;
        builder.errorCode = 1676;
        return submitCall(0, builder.build());
    }

    @Override
    public final SuccessTask getToken(GetTokenRequest getTokenRequest) {
        FeatureCheckBuilder builder = CallBuilders.newBuilder();
        // Unlike the other three requests, this one lists a newly constructed default Feature
        // rather than AccountFeatures.googleAuthApi; it uses operation byte 3 and error code 1680.
        builder.features = new Feature[]{new Feature()};
        ApiCallback apiCallback = new ApiCallback((byte) 3);
        apiCallback.owner = this;
        apiCallback.payload = getTokenRequest;
        builder.apiClient = apiCallback;
        builder.errorCode = 1680;
        return submitCall(0, builder.build());
    }

    public GoogleAuthClient(Context context, Activity activity, NamedPair namedPair, ActivityComponents activityComponents, MainLooperScheduler mainLooperScheduler) {
        // Passes every argument to ApiClientBase unchanged; namedPair is not checked against API.
        super(context, activity, namedPair, activityComponents, mainLooperScheduler);
    }
}
