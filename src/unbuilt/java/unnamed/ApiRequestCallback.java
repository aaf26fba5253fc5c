/*
 * Runs a registered remote call and reports its outcome through a task-completion bridge.
 * runRemoteCall passes the client and the bridge to the registration's action; remote and runtime
 * failures are turned into exceptions on that bridge, while a dead remote object is rethrown.
 * registerListener and registerFeatureListener attach follow-up work to the task behind the
 * bridge. registration and taskCompletionSource are dereferenced without null checks, so both must
 * be assigned before any call.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;

public final class ApiRequestCallback extends BaseTaskApiCall {
    public StatusErrorMapper errorConverter;
    public TaskCompletionBridge taskCompletionSource;
    public CallRegistration registration;

    public ApiRequestCallback(int type) {
        super(type);
    }

    @Override
    public final void onStatusResult(Status status) {
        // A failed status is turned into an exception on the task instead of being thrown to the
        // caller.
        this.taskCompletionSource.trySetException(StatusExceptions.toException(status));
    }

    @Override
    public final void onException(Exception exc) {
        // The inherited handleFailure gets the first chance to consume the exception; the task is
        // failed only when it returns false.
        if (handleFailure(exc)) {
            return;
        }
        this.taskCompletionSource.trySetException(exc);
    }

    @Override
    public final void runRemoteCall(ApiRequest apiRequest) {
        try {
            com.google.android.gms.common.internal.a client = apiRequest.client;
            this.registration.remoteCall.action.accept(client, this.taskCompletionSource);
        } catch (DeadObjectException e) {
            // A dead remote object is rethrown unchecked so it propagates to the caller; other
            // remote failures become a status result, and runtime errors go through onException.
            throw ApiRequestCallback.<RuntimeException>sneakyThrow(e);
        } catch (RemoteException e) {
            onStatusResult(ApiCallBase.toStatus(e));
        } catch (RuntimeException e) {
            onException(e);
        }
    }

    @Override
    public final void registerListener(PendingResultDispatcher dispatcher, boolean value) {
        TaskCompletionBridge taskCompletionBridge = this.taskCompletionSource;
        // Records the bridge with the flag in the dispatcher's map, then adds a registration that
        // links the bridge and the dispatcher to the bridge's task.
        dispatcher.apiCallbacks.put(taskCompletionBridge, Boolean.valueOf(value));
        SuccessTask successTask = taskCompletionBridge.source;
        PendingRegistration registrationEntry = new PendingRegistration();
        registrationEntry.completion = taskCompletionBridge;
        registrationEntry.dispatcher = dispatcher;
        successTask.addRegistration(registrationEntry);
    }

    @Override
    public final void registerFeatureListener(CallbackExecutor executor, ResultListener listener) {
        SuccessTask successTask = this.taskCompletionSource.source;
        RunnableOnComplete onComplete = new RunnableOnComplete((byte) 1);
        onComplete.listener = listener;
        successTask.addFeatureRegistration(executor, onComplete);
    }

    @Override
    public final int getMinVersion(ApiRequest apiRequest) {
        // This query and the next two ignore the request and report values fixed on the
        // registration.
        return this.registration.minVersion;
    }

    @Override
    public final Feature[] getRequiredFeatures(ApiRequest apiRequest) {
        return this.registration.features;
    }

    @Override
    public final boolean isAvailable(ApiRequest apiRequest) {
        return this.registration.available;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
