package unnamed;

import android.os.Handler;

import java.util.ArrayList;
import java.util.function.Function;

import org.chromium.base.Callback;
import org.chromium.base.Promise$UnhandledRejectionException;

/** Promise describing a contract fulfilled sometime in the future. */
public final class Promise {
    public final ArrayList successCallbacks;

    public final Handler handler;

    public final ArrayList failureCallbacks;

    /**
     * 0 means pending, 1 fulfilled and 2 rejected. Only fulfill and reject change it.
     */
    public byte state;

    public Object result;

    public Exception error;

    public Promise() {
        this.state = 0;
        this.successCallbacks = new ArrayList();
        this.failureCallbacks = new ArrayList();
        // new Handler() binds to the constructing thread's Looper. A Promise must be created on a
        // thread that has one, and every callback is posted to it.
        this.handler = new Handler();
    }

    /** Returns a new Promise that is already resolved with the given value. */
    public static Promise resolved(Object result) {
        Promise promise = new Promise();
        promise.fulfill(result);
        return promise;
    }

    /** Returns a new Promise that is already rejected with a null reason. */
    public static Promise resolvedWithNull() {
        // Despite its name, this returns a promise rejected with a null reason.
        Promise promise = new Promise();
        promise.reject(null);
        return promise;
    }

    /** True iff the Promise has been neither fulfilled nor rejected. */
    public final boolean isPending() {
        return this.state == 0;
    }

    /** True iff the Promise has been fulfilled. */
    public final boolean isFulfilled() {
        return this.state == 1;
    }

    /**
     * Invokes the given callback with the Promise's result when the Promise has
     * been fulfilled.
     */
    public final void addFulfillmentCallback(Callback onFulfilled) {
        byte state = this.state;
        if (state == 1) {
            Object obj = this.result;
            dispatch(onFulfilled, obj);
            return;
        }
        // Once the promise is rejected, a fulfillment callback is dropped without being stored or
        // run.
        if (state == 0) {
            this.successCallbacks.add(onFulfilled);
        }
    }

    /** Add rejection callback to Promise. */
    public final void addRejectionCallback(Callback onReject) {
        ArrayList failureCallbacks = this.failureCallbacks;
        // A null callback is not added again after a leading null one.
        if (!failureCallbacks.isEmpty()) {
            if (failureCallbacks.get(0) == null) {
                if (onReject == null) {
                    return;
                }
            }
        }
        byte state = this.state;
        // A null callback on an already rejected promise makes dispatch throw with the stored
        // error.
        if (state == 2) {
            Exception exception = this.error;
            dispatch(onReject, exception);
            return;
        }
        if (state == 0) {
            // A null callback may be stored while pending. reject then throws when it reaches that
            // entry.
            failureCallbacks.add(onReject);
        }
    }

    /** Add callback to Promise. */
    public final void addCallbacks(Callback onFulfill, Callback onReject) {
        addFulfillmentCallback(onFulfill);
        addRejectionCallback(onReject);
    }

    /**
     * Callbacks never run inline; they are always posted, even when the promise is already
     * settled. A null callback turns result into an UnhandledRejectionException, so the cast needs
     * result to be a Throwable or null.
     */
    public final void dispatch(Callback callback, Object result) {
        if (callback == null) {
            throw new Promise$UnhandledRejectionException((Throwable) result);
        }
        Runnable r = callback.t(result);
        this.handler.post(r);
    }

    /**
     * Fulfills promise. Dispatches fulfillment callbacks with result value. Callbacks
     * are called in the order they are added (FIFO).
     */
    public final void fulfill(Object result) {
        this.state = 1;
        this.result = result;
        ArrayList onFulfilled = this.successCallbacks;

        // After dispatch the list is cleared and trimmed, so each stored callback is posted once
        // and the list memory is released.
        int size = onFulfilled.size();
        for (int i = 0; i < size; i++) {
            Callback callback = (Callback) onFulfilled.get(i);
            dispatch(callback, result);
        }

        onFulfilled.clear();
        onFulfilled.trimToSize();
    }

    /**
     * Rejects promise. Dispatches rejection callbacks with given reason. Callbacks are
     * called in the order they are added (FIFO).
     */
    public final void reject(Exception error) {
        this.state = 2;
        this.error = error;
        ArrayList onReject = this.failureCallbacks;

        int size = onReject.size();
        for (int i = 0; i < size; i++) {
            Callback callback = (Callback) onReject.get(i);
            dispatch(callback, error);
        }

        onReject.clear();
        onReject.trimToSize();
    }

    /**
     * Allows chaining of promises. Returns a promise derived from this one through the given
     * function.
     */
    public final Promise then(Function mapper) {
        // Both callbacks are non-null, so chaining never triggers the unhandled-rejection throw.
        // The derived promise is returned while this one may still be pending.
        Promise derivedPromise = new Promise();
        CallbackChain callbackChain = new CallbackChain((byte) 0);
        callbackChain.next = derivedPromise;
        callbackChain.mapper = mapper;
        addFulfillmentCallback(callbackChain);
        TypedCallback typedCallback = new TypedCallback((byte) 0);
        typedCallback.receiver = derivedPromise;
        addRejectionCallback(typedCallback);
        return derivedPromise;
    }
}
