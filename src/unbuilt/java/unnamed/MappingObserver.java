/*
 * Observer that maps a success value through a mapper before passing it downstream, and forwards
 * subscription and error signals unchanged.
 */
package unnamed;

public final class MappingObserver implements Observer2 {
    public Observer2 downstream;
    public ItemMapper mapper;

    @Override
    public final void onSuccess(Object obj) {
        Object mapped;
        try {
            mapped = this.mapper.apply(obj);
            // A null mapper result is turned into an error here, so downstream never receives
            // null.
            NullCheck.requireNonNull("The mapper function returned a null value.", mapped);
        } catch (Throwable th) {
            // The throwable goes to ErrorReporter3.throwIfFatal first and is then delivered
            // through onError.
            ErrorReporter3.throwIfFatal(th);
            onError(th);
            return;
        }
        // The downstream call sits outside the try block, so an exception thrown downstream is not
        // sent back through onError.
        this.downstream.onSuccess(mapped);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        this.downstream.onSubscribe(disposable);
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }
}
