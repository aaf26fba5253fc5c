/*
 * Runs a cleanup step that carries an optional failure. The item held by the scope holder is
 * reported together with that failure and dropped from the pending set, then every other pending
 * item is released and the set is emptied. Each invoke builds a fresh instance sharing the same
 * holder, set and owner, puts the failure on that instance and resumes it at once, so the
 * receiver's own failure field is left as it was.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class CleanupSuspendLambda extends q1r implements ComposableContent {
    public final LinkedHashSet pendingItems;
    public final Owner owner;
    public final ScopeHolder current;
    public Throwable failure;

    public CleanupSuspendLambda(ScopeHolder current, LinkedHashSet pendingItems, Owner owner, pk6 continuation) {
        super(3, continuation);
        this.current = current;
        this.pendingItems = pendingItems;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CleanupSuspendLambda lambda = new CleanupSuspendLambda(this.current, this.pendingItems, this.owner, (pk6) obj3);
        lambda.failure = (Throwable) obj2;
        s4u unit = s4u.a;
        lambda.resume(unit);
        return unit;
    }

    public final Object resume(Object obj) {
        i4n.b(obj);
        Throwable error = this.failure;
        ScopeHolder holder = this.current;
        Object item = holder.value;
        Owner owner = this.owner;
        Set items = this.pendingItems;
        if (item != null) {
            ((Reporter) owner.reporter).report(item, error);
            // Removing the reported item here keeps the loop below from also releasing it.
            items.remove(item);
        }
        // The holder is cleared even when it was already null.
        holder.value = null;
        for (Object remaining : items) {
            ((Remover) owner.remover).release(remaining);
        }
        // The set is emptied only after the loop so it is not modified while being iterated.
        items.clear();
        return s4u.a;
    }
}
