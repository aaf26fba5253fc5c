/*
 * Base for sources whose subscribe wraps the subclass's subscribeActual and turns unexpected
 * failures into NullPointerException.
 */
package unnamed;

public abstract class ReactiveStreams {
    /**
     * Read once from the system property rx2.buffer-size, defaulting to 128 when it is missing or
     * not an integer; values below 1 become 1, so 0 gives 1.
     */
    public static final int BUFFER_SIZE = Math.max(1, Integer.getInteger("rx2.buffer-size", 128).intValue());

    public abstract void subscribeActual(Subscriber subscriber);

    public static IterableSource fromIterable(Iterable iterable) {
        NullCheck.check("source is null", iterable);
        IterableSource flowable = new IterableSource();
        flowable.source = iterable;
        return flowable;
    }

    public final void subscribe(Subscriber subscriber) {
        try {
            subscribeActual(subscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            ErrorReporter3.report(th);
            SchedulerHooks.onErrorUndeliverable(th);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
    }
}
