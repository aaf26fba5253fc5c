/*
 * Subscribes the inherited downstream with an observer that converter builds from the incoming
 * callback, and rethrows any failure unchecked.
 */
package unnamed;

public final class ResultForwarder extends UpstreamOperator {
    public TaskFactory2 converter;

    @Override
    public final void subscribeActual(RequestCallback2 observable) {
        try {
            TaskFactory2 converter = this.converter;
            DoOnFirstObserver observer;
            try {
                observer = converter.newTask(observable);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                ErrorReporter3.throwIfFatal(e);
                SchedulerHooks.onError(e);
                Throwable wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(e);
                throw wrapped;
            }
            this.downstream.subscribe(observer);
        } catch (Throwable thrown) {
            // Anything thrown, checked throwables included, leaves the method undeclared through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    public ResultForwarder(UpstreamSource source) {
        super(source);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
