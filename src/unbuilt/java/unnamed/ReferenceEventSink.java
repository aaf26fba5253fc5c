/*
 * CloneableBase subclass with four AtomicReference fields, each annotated with StateField type 13,
 * and its own copyFrom override taking a StateRecord.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceEventSink extends CloneableBase {
    @StateField(type = 13)
    public AtomicReference startRef;
    @StateField(type = 13)
    public AtomicReference stopRef;
    @StateField(type = 13)
    public AtomicReference errorRef;
    @StateField(type = 13)
    public AtomicReference resultRef;

    @Override
    public final void copyFrom(StateRecord stateRecord) {
        Object[] objArr = stateRecord.values;
    }
}
