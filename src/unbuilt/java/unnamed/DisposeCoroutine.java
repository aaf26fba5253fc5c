/*
 * Coroutine body that releases a held value and flushes a set of pending elements once an
 * exception, possibly absent, is known. create builds a fresh instance bound to the same holder,
 * set and scope, stores the throwable on it and runs invokeSuspend at once, returning the unit
 * value. invokeSuspend passes the holder's current value and the throwable to the cleanup task,
 * drops that value from the pending set and empties the holder. It then hands each remaining
 * pending element to the element handler and clears the set.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class DisposeCoroutine extends TypedNode implements ActionHandler3 {
    public Throwable exception;
    public final HolderCell holder;
    public final LinkedHashSet pending;
    public final CleanupScope scope;

    public DisposeCoroutine(HolderCell holderCell, LinkedHashSet linkedHashSet, CleanupScope cleanupScope, Continuation continuation) {
        super(3, continuation);
        this.holder = holderCell;
        this.pending = linkedHashSet;
        this.scope = cleanupScope;
    }

    @Override
    public final Object create(Object obj, Object obj2, Object obj3) {
        ResultMapper2 resultMapper2 = (ResultMapper2) obj;
        Throwable th = (Throwable) obj2;
        Continuation continuation = (Continuation) obj3;
        HolderCell holderCell = this.holder;
        LinkedHashSet linkedHashSet = this.pending;
        CleanupScope cleanupScope = this.scope;
        // A new instance per call keeps the throwable on that call's object instead of on this
        // shared one.
        DisposeCoroutine disposeCoroutine = new DisposeCoroutine(holderCell, linkedHashSet, cleanupScope, continuation);
        disposeCoroutine.exception = th;
        UnitValue unitValue = UnitValue.INSTANCE;
        disposeCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown before any cleanup runs.
        FailureWrapper.rethrowFailure(obj);
        Throwable th = this.exception;
        HolderCell holderCell = this.holder;
        Object heldValue = holderCell.value;
        CleanupScope cleanupScope = this.scope;
        Set set = this.pending;
        if (heldValue != null) {
            ((CleanupTask) cleanupScope.cleanupTask).release(heldValue, th);
            // Removing the held value first keeps the element handler below from seeing it a
            // second time.
            set.remove(heldValue);
        }
        // Cleared even when it was already null, so the holder is always empty afterwards.
        holderCell.value = null;
        for (Object element : set) {
            ((SetElementHandler) cleanupScope.elementHandler).handle(element);
        }
        // Emptying the shared set means a later run handles none of these elements again.
        set.clear();
        return UnitValue.INSTANCE;
    }
}
