/*
 * When run, passes the source runnable through the mapper and stores the result in the observer
 * with Releasables.set.
 */
package unnamed;

public final class DeferredSubscribeTask implements Runnable {
    public DisposableHolder observer;
    public RunnableMapper mapper;
    public Runnable source;

    @Override
    public final void run() {
        Releasables.set(observer, mapper.apply(source));
    }
}
