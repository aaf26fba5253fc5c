/*
 * Observer that sits between an upstream source and a downstream callback, running one hook on
 * subscription and another on dispose. The upstream field doubles as terminal state. Once it holds
 * DISPOSED, completion is dropped, errors go to the undeliverable hook and dispose does nothing,
 * so each terminal path acts at most once.
 */
package unnamed;

public final class LambdaDisposableObserver implements RequestCallback2, Disposable {
    public RequestCallback2 downstream;
    public ResultConsumer3 onSubscribeConsumer;
    public Callback6 onDisposeAction;
    public Disposable upstream;

    @Override // unnamed.RequestCallback2
    public final void onSuccess(Object obj) {
        // Values pass straight through without checking the disposed state.
        this.downstream.onSuccess(obj);
    }

    @Override // unnamed.RequestCallback2
    public final void onComplete() {
        Disposable disposable = this.upstream;
        DisposableHelper disposed = DisposableHelper.DISPOSED;
        if (disposable != disposed) {
            this.upstream = disposed;
            this.downstream.onComplete();
        }
    }

    @Override // unnamed.RequestCallback2
    public final void onProgress(Disposable disposable) {
        RequestCallback2 requestCallback2 = this.downstream;
        try {
            // If the subscribe hook throws, the new upstream is disposed and downstream gets an
            // empty disposable before the error, so it sees onProgress ahead of onError.
            this.onSubscribeConsumer.accept(disposable);
        } catch (Throwable e) {
            ErrorReporter3.throwIfFatal(e);
            disposable.dispose();
            this.upstream = DisposableHelper.DISPOSED;
            requestCallback2.onProgress(EmptyDisposable.INSTANCE);
            requestCallback2.onError(e);
            return;
        }
        // validate decides whether the upstream may be set; only then does downstream receive this
        // wrapper as its handle.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            requestCallback2.onProgress(this);
        }
    }

    @Override // unnamed.Disposable
    public final void dispose() {
        Disposable disposable = this.upstream;
        DisposableHelper disposed = DisposableHelper.DISPOSED;
        // Marks itself disposed before running the hook, so a reentrant dispose does nothing. Hook
        // errors go to the undeliverable handler, and the upstream is still disposed.
        if (disposable != disposed) {
            this.upstream = disposed;
            try {
                this.onDisposeAction.run();
            } catch (Throwable e) {
                ErrorReporter3.throwIfFatal(e);
                SchedulerHooks.onErrorUndeliverable(e);
            }
            disposable.dispose();
        }
    }

    @Override // unnamed.Disposable
    public final boolean isDisposed() {
        // Delegates to whatever upstream holds, including the DISPOSED marker.
        return this.upstream.isDisposed();
    }

    @Override // unnamed.RequestCallback2
    public final void onError(Throwable e) {
        Disposable disposable = this.upstream;
        DisposableHelper disposed = DisposableHelper.DISPOSED;
        // Errors after termination cannot reach downstream, so they go to the global handler.
        if (disposable == disposed) {
            SchedulerHooks.onErrorUndeliverable(e);
        } else {
            this.upstream = disposed;
            this.downstream.onError(e);
        }
    }
}
