/*
 * Holds ready and closed flags, a pending request, a last result and two handler objects, all
 * tagged with the same field kind. copyFrom leaves every field unchanged.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class EventBindingState extends CloneableBase {
    /**
     * No code here creates these objects; they start null until assigned.
     */
    @FieldKind(type = 13)
    public AtomicBoolean isReady;

    @FieldKind(type = 13)
    public AtomicBoolean isClosed;

    @FieldKind(type = 13)
    public AtomicReference pendingRequest;

    @FieldKind(type = 13)
    public TextBinding callbackHandler;

    @FieldKind(type = 13)
    public AtomicReference lastResult;

    @FieldKind(type = 13)
    public TextBuffer listener;

    @Override
    public final void copyFrom(FieldValues source) {
        // Only reads the source's values; nothing is copied.
        Object[] values = source.values;
    }
}
