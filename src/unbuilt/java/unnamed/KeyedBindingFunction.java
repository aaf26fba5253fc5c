package unnamed;

import kotlin.jvm.functions.Function1;

public final class KeyedBindingFunction implements Function1 {
    public SafeMap owner;
    public Object key;
    public DelegatingCoordinatorHolder value;

    @Override
    public final Object invoke(Object obj) {
        MapEntryDisposable mapEntryDisposable;
        SafeMap safeMap = this.owner;
        Object obj2 = this.key;
        DelegatingCoordinatorHolder holder = this.value;
        ComposeEvent composeEvent = (ComposeEvent) obj;
        KeyedTable keyedTable = safeMap.table;
        if (!keyedTable.containsKey(obj2)) {
            // A leftover entry for the key is removed before the new binding goes into the table.
            safeMap.entries.remove(obj2);
            keyedTable.put(obj2, holder);
            mapEntryDisposable = new MapEntryDisposable();
            mapEntryDisposable.holder = safeMap;
            mapEntryDisposable.key = obj2;
            mapEntryDisposable.expectedEntry = holder;
        } else {
            Failures.throwIllegalArgumentFormatted(obj2, "Key ", " was used multiple times ");
            mapEntryDisposable = null;
        }
        return mapEntryDisposable;
    }
}
