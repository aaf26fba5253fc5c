/*
 * Implements the atomic primitives of FutureAtomicOps with AtomicReferenceFieldUpdater instances
 * that are bound by name to fields of FutureStateMachine and Waiter. The three cas methods compare
 * and swap the listeners, waiters or value field of one future. The getAndSet methods replace a
 * whole field in one atomic step. The lazySet methods write a waiter's thread or next link with
 * ordered but possibly delayed visibility. The static initializer creates every updater once, so
 * each named field must be a volatile reference field of exactly that name and type, or class
 * initialization fails.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * @class FutureUpdaterHelper
 * @brief Implementation class for managing atomic field updates in future state machines. Provides low-level atomic operations and field updater references.
 */
final class FutureUpdaterHelper extends FutureAtomicOps {
    private static final AtomicReferenceFieldUpdater THREAD_UPDATER;
    private static final AtomicReferenceFieldUpdater NEXT_UPDATER;
    private static final AtomicReferenceFieldUpdater WAITERS_UPDATER;
    private static final AtomicReferenceFieldUpdater LISTENERS_UPDATER;
    private static final AtomicReferenceFieldUpdater VALUE_UPDATER;

    public FutureUpdaterHelper() {
    }

    @Override
    public final boolean casListeners(FutureStateMachine waiter, TaskNode expect, TaskNode update) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = LISTENERS_UPDATER;
        // Retries while the field still holds expect and returns false only once it holds a
        // different reference, so true means this call installed update.
        while (!atomicReferenceFieldUpdater.compareAndSet(waiter, expect, update)) {
            if (atomicReferenceFieldUpdater.get(waiter) != expect) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean casValue(FutureStateMachine waiter, Object expect, Object update) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = VALUE_UPDATER;
        // Same retry rule as casListeners, applied to the Object-typed value field.
        while (!atomicReferenceFieldUpdater.compareAndSet(waiter, expect, update)) {
            if (atomicReferenceFieldUpdater.get(waiter) != expect) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean casWaiters(FutureStateMachine waiter, Waiter expect, Waiter update) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = WAITERS_UPDATER;
        // Same retry rule, applied to the waiters field of the future.
        while (!atomicReferenceFieldUpdater.compareAndSet(waiter, expect, update)) {
            if (atomicReferenceFieldUpdater.get(waiter) != expect) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final TaskNode getAndSetListeners(FutureStateMachine waiter, TaskNode expect) {
        // Stores the second argument unconditionally and returns the previous listeners, so a
        // caller can take the whole list in one atomic step.
        return (TaskNode) LISTENERS_UPDATER.getAndSet(waiter, expect);
    }

    @Override
    public final Waiter getAndSetWaiters(FutureStateMachine waiter, Waiter expect) {
        return (Waiter) WAITERS_UPDATER.getAndSet(waiter, expect);
    }

    @Override
    public final void lazySetNext(Waiter waiter, Waiter update) {
        // lazySet writes with release ordering but no full fence, so other threads may see the new
        // link later than they would see a volatile write.
        NEXT_UPDATER.lazySet(waiter, update);
    }

    @Override
    public final void lazySetThread(Waiter waiter, Thread update) {
        THREAD_UPDATER.lazySet(waiter, update);
    }

    static {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater2;
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater3;
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater4;
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater5;
        Class cls = Waiter.class;
        // Each updater names its field by a string; if the field is renamed and this string is
        // not, newUpdater throws during class initialization.
        atomicReferenceFieldUpdater = AtomicReferenceFieldUpdater.newUpdater(cls, Thread.class, "thread");
        THREAD_UPDATER = atomicReferenceFieldUpdater;
        atomicReferenceFieldUpdater2 = AtomicReferenceFieldUpdater.newUpdater(cls, cls, "next");
        NEXT_UPDATER = atomicReferenceFieldUpdater2;
        atomicReferenceFieldUpdater3 = AtomicReferenceFieldUpdater.newUpdater(FutureStateMachine.class, cls, "waitersField");
        WAITERS_UPDATER = atomicReferenceFieldUpdater3;
        atomicReferenceFieldUpdater4 = AtomicReferenceFieldUpdater.newUpdater(FutureStateMachine.class, TaskNode.class, "listenersField");
        LISTENERS_UPDATER = atomicReferenceFieldUpdater4;
        atomicReferenceFieldUpdater5 = AtomicReferenceFieldUpdater.newUpdater(FutureStateMachine.class, Object.class, "valueField");
        VALUE_UPDATER = atomicReferenceFieldUpdater5;
    }
}
