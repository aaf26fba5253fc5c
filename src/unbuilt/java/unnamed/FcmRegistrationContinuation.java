/*
 * Chains the next step of a messaging registration, and the kind byte picks one of two paths. With
 * a non-zero kind, it takes a string token from the finished task, fetches from the id provider
 * and continues with an RpcContinuation(1) that carries the token. With kind 0, it takes a pair of
 * strings, builds a RegisterRequest with the app's sender id and submits it through the messaging
 * client, then continues with an RpcContinuation(0) that carries the first string. Either path
 * returns the chained task.
 */
package unnamed;

import android.util.Pair;

import com.google.android.gms.cloudmessaging.RegisterRequest;
import com.google.android.gms.common.Feature;

import java.util.concurrent.ExecutorService;

/**
 * rpc and executor are plain fields and must be set before loadValue runs; kind is fixed at
 * construction.
 */
public final class FcmRegistrationContinuation
implements AsyncLoader {
    public MessagingRpc rpc;
    public ExecutorService executor;
    public final byte kind;

    public FcmRegistrationContinuation(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object loadValue(DeferredTask2 deferredTask2) {
        MessagingRpc rpc = this.rpc;
        byte kind = this.kind;
        ExecutorService executor = this.executor;
        ChainableTask result;
        if (kind != 0) {
            // An input task that is not complete turns into the result of nls.d with the task's
            // exception, and no request is made.
            if (!deferredTask2.isComplete()) {
                return nls.d(MessagingRpc.exceptionOf(deferredTask2));
            }
            // The non-zero path expects the input result to be a StringResult, while the zero path
            // expects a Pair of two strings.
            String token = ((StringResult)deferredTask2.getResult()).value;
            ChainableTask task = rpc.idProvider.fetch();
            RpcContinuation continuation = new RpcContinuation((byte)1);
            continuation.argument = token;
            result = task.continueWithTask(executor, continuation);
        } else if (!deferredTask2.isComplete()) {
            result = nls.d(MessagingRpc.exceptionOf(deferredTask2));
        } else {
            String first = (String)((Pair)deferredTask2.getResult()).first;
            String second = (String)((Pair)deferredTask2.getResult()).second;
            AppHandle app = rpc.app;
            app.ensureNotDeleted();
            // getClass() throws NullPointerException when options is null, so a missing options
            // object fails here, before the sender id is read.
            app.options.getClass();
            app.ensureNotDeleted();
            String senderId = AppMetadata.senderId(app);
            RegisterRequest request = new RegisterRequest();
            request.U = senderId;
            request.V = "1:123456789012:android:0123456789abcdef012345";
            request.W = "unused";
            // The two strings from the input Pair go into the request in order, first to X and
            // second to Y.
            request.X = first;
            request.Y = second;
            request.a0 = "fcm-24.0.0";
            MessagingApiClient client = rpc.client;
            ApiCallBuilder builder = ApiCall.builder();
            // The call declares the RPC feature, so it is tied to that feature being available on
            // the remote side.
            builder.features = new Feature[]{MessagingFeatures.RPC};
            RegisterOperation operation = new RegisterOperation();
            operation.client = client;
            operation.request = request;
            builder.operation = operation;
            builder.methodKey = '\u9859';
            ChainableTask task = client.submit(0, builder.build());
            RpcContinuation continuation = new RpcContinuation((byte)0);
            continuation.argument = first;
            // On this path the continuation is attached with onSuccessTask; the non-zero path uses
            // continueWithTask.
            result = task.onSuccessTask(executor, continuation);
        }
        return result;
    }
}
