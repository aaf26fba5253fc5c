/*
 * When invoked, binds the holder in value to key in the owner map's table and returns a disposable
 * that records the map, key and holder.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class KeyedBindingFunction implements Function1 {
    public SafeMap owner;
    public Object key;
    public DelegatingCoordinatorHolder value;

    /**
     * owner, key and value must be set before invoke runs. The event argument is cast but not
     * otherwise used.
     */
    @Override
    public final Object invoke(Object event) {
        MapEntryDisposable mapEntryDisposable;
        SafeMap safeMap = this.owner;
        Object bindingKey = this.key;
        DelegatingCoordinatorHolder holder = this.value;
        ComposeEvent composeEvent = (ComposeEvent) event;
        KeyedTable keyedTable = safeMap.table;
        if (!keyedTable.containsKey(bindingKey)) {
            // A leftover entry for the key is removed before the new binding goes into the table.
            safeMap.entries.remove(bindingKey);
            keyedTable.put(bindingKey, holder);
            mapEntryDisposable = new MapEntryDisposable();
            mapEntryDisposable.holder = safeMap;
            mapEntryDisposable.key = bindingKey;
            mapEntryDisposable.expectedEntry = holder;
        } else {
            // The pieces form a "Key … was used multiple times" message. If this call returns,
            // invoke returns null.
            Failures.throwIllegalArgumentFormatted(bindingKey, "Key ", " was used multiple times ");
            mapEntryDisposable = null;
        }
        return mapEntryDisposable;
    }
}
