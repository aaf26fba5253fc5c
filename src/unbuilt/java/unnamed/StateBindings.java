/*
 * Holds a state store and atomic slots for the selected item, label, icon, tint, enabled flag,
 * pending value and active flag. Each one is annotated as a bound field of type 13.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class StateBindings extends CloneableBase {
    @BoundField(type = 13)
    public StateStore stateStore;

    @BoundField(type = 13)
    public AtomicReference selectedItem;

    @BoundField(type = 13)
    public AtomicReference labelRef;

    @BoundField(type = 13)
    public AtomicReference iconRef;

    @BoundField(type = 13)
    public AtomicReference tintRef;

    @BoundField(type = 13)
    public AtomicBoolean isEnabled;

    @BoundField(type = 13)
    public AtomicReference pendingValue;

    @BoundField(type = 13)
    public AtomicBoolean isActive;

    @Override
    public final void copyFrom(StateSnapshot source) {
        Object[] array = source.values;
    }
}
