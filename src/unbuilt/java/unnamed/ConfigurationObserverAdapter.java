/*
 * Wraps a source so that each subscriber gets its own ElementAtObserver, which carries this
 * adapter's payload and enabled flag.
 */
package unnamed;

public final class ConfigurationObserverAdapter extends ObservableWithSource {
    public Object payload;
    public boolean enabled;

    public ConfigurationObserverAdapter(ObservableSource2 source) {
        super(source);
    }

    @Override
    public final void subscribeObserver(RequestCallback2 requestCallback2) {
        // Both fields are read at subscribe time, so changing them later affects only later
        // subscriptions.
        Object payload2 = this.payload;
        boolean enabled2 = this.enabled;
        ElementAtObserver elementAtObserver = new ElementAtObserver();
        elementAtObserver.downstream = requestCallback2;
        elementAtObserver.value = payload2;
        elementAtObserver.errorIfEmpty = enabled2;
        this.source.subscribe(elementAtObserver);
    }
}
