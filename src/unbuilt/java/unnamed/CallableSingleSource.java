/*
 * Hands each subscriber one error, the one stored on the CallableResult in source, after calling
 * onSubscribe.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableSingleSource extends flp {
    public Callable source;

    @Override
    public final void c(Observer2 observer) {
        rc9 disposable = rc9.INSTANCE;
        Throwable result = null;
        try {
            result = ((CallableResult) this.source).error;
        } catch (Throwable e) {
            result = e;
            ErrorReporter3.report(result);
        }
        observer.onSubscribe(disposable);
        observer.onError(result);
    }
}
