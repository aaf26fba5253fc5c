/*
 * Handles the result of an asynchronous AI core call in one of two modes, chosen by kind. With
 * kind 1 the target is a CompletionNotifier2, and the outcome of an inference run is reported to
 * it as a numeric status. With any other kind the target is an AiCoreWrapper. A delivered
 * AiFeature then creates the wrapper's LlmClient if it has none and starts building a session on
 * that client. Failures in that mode are only logged.
 */
package unnamed;

import android.util.Log;

import com.google.android.apps.aicore.client.api.AiCoreException;

public final class AiCoreCallback implements AsyncCallback {
    public Object target;
    public final byte kind;

    public AiCoreCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        if (this.kind != 1) {
            AiFeature feature = (AiFeature) result;
            AiCoreWrapper wrapper = (AiCoreWrapper) this.target;
            if (feature == null) {
                Log.e("cr_ChromeAiCoreWrapper", "Requested feature is unavailable");
                return;
            }
            // The client is created once and cached on the wrapper, so later calls reuse it and
            // ignore the feature they carry.
            LlmClient client = wrapper.llmClient;
            if (client == null) {
                AiCoreClient aiCoreClient = wrapper.aiCoreClient;
                if (aiCoreClient == null) {
                    Failures.throwNullPointer("Null aiCoreClient");
                    return;
                }
                DispatchTarget downloadCallback = new DispatchTarget();
                LlmServiceOptions options = new LlmServiceOptions();
                options.aiCoreClient = aiCoreClient;
                options.downloadCallback = downloadCallback;
                options.feature = feature;
                client = LlmClient.create(options);
                wrapper.llmClient = client;
            }
            RequestMetadata metadata = RequestMetadata.from(client.config);
            AiCoreSessionBuilderFuture sessionFuture = client.buildSession();
            SessionTransform transform = new SessionTransform((byte) 5);
            transform.client = client;
            // The built session is transformed on the client's executor, and the result is tracked
            // under code 13 with metadata taken from the client's config.
            client.track(FutureChains.transform(sessionFuture, transform, client.executor), 13, metadata);
            return;
        }
        // On success in kind 1 the target is told status 0.
        LlmResult llmResult = (LlmResult) result;
        ((CompletionNotifier2) this.target).notifyComplete(0);
    }

    @Override
    public final void onFailure(Throwable th) {
        if (this.kind != 1) {
            Log.e("cr_ChromeAiCoreWrapper", "Failed to warmup LLM inference with exception: ", th);
            return;
        }
        Log.e("cr_ChromeAiCoreWrapper", "Failed to run LLM inference with exception: ", th);
        // Status defaults to 5. An AiCoreException with error code 4 maps to 6 and one with code
        // 11 maps to 7, so code 4 notifies 6 while any other code or exception type notifies 5.
        int i = 5;
        if (th instanceof AiCoreException) {
            int errorCode = ((AiCoreException) th).U;
            if (errorCode == 4) {
                i = 6;
            } else if (errorCode == 11) {
                i = 7;
            }
        }
        ((CompletionNotifier2) this.target).notifyComplete(i);
    }
}
