/*
 * Wraps a completable observer with side-effect callbacks. onSubscribe passes the upstream
 * disposable to the listener, onComplete runs the handler, and onError runs the error consumer,
 * each before forwarding downstream. A callback that throws becomes an error sent downstream. Once
 * upstream is marked DISPOSED, completion is dropped and errors go to RxErrorLogger.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;

public final class SafeCompletableObserver implements LoadCallback, ac8 {
   public LoadCallback downstream;
   public ac8 upstream;
   public DelegatingDispatcher callbacks;

   @Override
   public final void onComplete() {
      LoadCallback downstream = this.downstream;
      DelegatingDispatcher callbacks = this.callbacks;
      if (this.upstream != hc8.DISPOSED) {
         try {
            callbacks.handler.run();
         } catch (Throwable e) {
            ErrorReporter3.propagateIfFatal(e);
            downstream.onError(e);
            return;
         }

         downstream.onComplete();
      }

   }

   @Override
   public final void onSubscribe(ac8 disposable) {
      LoadCallback downstream = this.downstream;

      try {
         this.callbacks.listener.accept(disposable);
      } catch (Throwable e) {
         ErrorReporter3.propagateIfFatal(e);
         disposable.dispose();
         this.upstream = hc8.DISPOSED;
         downstream.onSubscribe(rc9.INSTANCE);
         downstream.onError(e);
         return;
      }

      // Downstream sees this wrapper only when hc8.f accepts the new disposable.
      if (hc8.f(this.upstream, disposable)) {
         this.upstream = disposable;
         downstream.onSubscribe(this);
      }

   }

   @Override
   public final void dispose() {
      this.upstream.dispose();
   }

   @Override
   public final boolean isDisposed() {
      return this.upstream.isDisposed();
   }

   @Override
   public final void onError(Throwable error) {
      DelegatingDispatcher callbacks = this.callbacks;
      if (this.upstream == hc8.DISPOSED) {
         RxErrorLogger.report(error);
      } else {
         try {
            callbacks.observer.accept(error);
         } catch (Throwable e) {
            ErrorReporter3.propagateIfFatal(e);
            // A failing error callback does not hide the original error; both are sent downstream
            // together in a CompositeException.
            error = new CompositeException(error, e);
         }

         this.downstream.onError(error);
      }

   }
}
