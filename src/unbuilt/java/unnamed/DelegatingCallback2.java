/*
 * Supplier that logs a visual element (code 4, manage action) on the store, then invokes the
 * wrapped supplier, discarding its result, and returns UnitValue.INSTANCE.
 */
package unnamed;

public final class DelegatingCallback2 implements Supplier2 {
    public CollaborationsManageViewModel store;
    public Supplier2 callback;

    @Override
    public final Object get() {
        CollaborationsManageViewModel store = this.store;
        Supplier2 callback = this.callback;
        // Logging happens before the wrapped supplier runs.
        store.logVisualElement(4, VisualElementIds.MANAGE_ACTION);
        callback.get();
        return UnitValue.INSTANCE;
    }
}
