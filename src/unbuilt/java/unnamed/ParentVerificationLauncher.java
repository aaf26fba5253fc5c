/*
 * Asks the Kids API for a parent-verification intent for accountName and sends the outcome to the
 * given Runnables. If the window yields no Activity, nothing happens and no Runnable runs. On
 * success a PendingIntentLauncher holding onSuccess and onFailure is called; on failure a
 * ParentAuthErrorHandler holding onError is called. The client is built while holding the
 * KidsApiClients class lock.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.common.Feature;
import com.google.android.gms.kids.GetParentVerificationIntentRequest;

import org.chromium.ui.base.WindowAndroid;

public final class ParentVerificationLauncher {
    public static void requestParentVerification(WindowAndroid windowAndroid, String accountName, String originalUrl,
            Runnable onSuccess, Runnable onFailure, Runnable onError) {
        Activity activity = (Activity) windowAndroid.t().get();
        // Every step below depends on this Activity, which serves both as the client's context and
        // as the owner the listeners are registered against.
        if (activity != null) {
            PendingIntentLauncher pendingIntentLauncher = new PendingIntentLauncher();
            pendingIntentLauncher.windowAndroid = windowAndroid;
            pendingIntentLauncher.onFinished = onSuccess;
            // Both handlers receive originalUrl, as tag and as accountId; accountName goes only
            // into the request.
            pendingIntentLauncher.tag = originalUrl;
            pendingIntentLauncher.onFailed = onFailure;
            ParentAuthErrorHandler parentAuthErrorHandler = new ParentAuthErrorHandler();
            parentAuthErrorHandler.accountId = originalUrl;
            parentAuthErrorHandler.window = windowAndroid;
            parentAuthErrorHandler.callback = onError;
            ActivityDelegate client;
            synchronized (KidsApiClients.class) {
                KidsClientBuilder clientBuilder = new KidsClientBuilder();
                clientBuilder.enabled = true;
                KidsClientKey clientKey = ActivityDelegate.clientKey;
                ApiDescriptor api = new ApiDescriptor("Kids.API", clientBuilder, clientKey);
                ApiOptions options = NoApiOptions.instance;
                ApiSettings settings = ApiSettings.defaultSettings;
                client = new ActivityDelegate(activity, activity, api, options, settings);
            }
            GetParentVerificationIntentRequest request = new GetParentVerificationIntentRequest();
            request.V = 1;
            request.W = accountName;
            request.X = 2;
            FeatureCheckBuilder callBuilder = ApiCalls.builder();
            // The call lists PARENT_VERIFICATION as its one required feature, with autoResolve on
            // and retry off. Its ParentVerificationCall carries the client and the request.
            callBuilder.features = new Feature[]{KidsFeatures.PARENT_VERIFICATION};
            callBuilder.autoResolve = true;
            callBuilder.retry = false;
            callBuilder.methodKey = '\u3717';
            ParentVerificationCall call = new ParentVerificationCall();
            call.client = client;
            call.request = request;
            callBuilder.call = call;
            // The listeners are attached to the task that enqueue returns, each registered against
            // the Activity found above.
            SuccessTask task = client.enqueue(0, callBuilder.build());
            task.addOnSuccessListener(activity, pendingIntentLauncher);
            task.addOnFailureListener(activity, parentAuthErrorHandler);
        }
    }
}
