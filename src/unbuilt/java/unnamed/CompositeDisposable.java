/*
 * Container that disposes its disposables together: a adds one, c removes one without disposing
 * it, b removes and disposes it, and dispose empties the container for good. The volatile flag is
 * checked before the lock and again inside it, so calls after disposal take no lock. Once the
 * container is disposed, any newly added item is disposed at once.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class CompositeDisposable implements ac8, bc8 {

    public volatile boolean disposed;
    public LinkedList disposables;

    @Override
    public final boolean a(ac8 d) {
        NullCheck.checkNotNull("d is null", d);
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    LinkedList sets = disposables;
                    if (sets == null) {
                        sets = new LinkedList();
                        disposables = sets;
                    }
                    sets.add(d);
                    return true;
                }
            }
        }
        // Reached only when already disposed: the item is disposed right away, and false tells the
        // caller it was not kept.
        d.dispose();
        return false;
    }

    @Override
    public final boolean b(ac8 disposable) {
        if (c(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    @Override
    public final boolean c(ac8 disposable) {
        NullCheck.checkNotNull("Disposable item is null", disposable);
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }

            LinkedList sets = disposables;
            // LinkedList.remove drops only the first equal entry, so an item added twice needs two
            // removals.
            if (sets != null && sets.remove(disposable)) {
                return true;
            }

            return false;
        }
    }

    @Override
    public final void dispose() {
        if (disposed) {
            return;
        }
        LinkedList list;
        synchronized (this) {
            if (disposed) {
                return;
            }

            disposed = true;
            list = disposables;
            // The list is detached inside the lock, so the items' dispose calls below run after
            // the lock is released.
            disposables = null;
        }
        if (list == null) {
            return;
        }

        List list2 = null;
        for (ac8 disposable : (List<ac8>) list) {
            try {
                disposable.dispose();
            } catch (Throwable e) {
                ErrorReporter3.report(e);
                // Each failure is reported and kept, and the loop goes on, so every item still
                // gets its dispose call.
                if (list2 == null) {
                    list2 = new ArrayList();
                }
                list2.add(e);
            }
        }
        if (list2 == null) {
            return;
        }

        if (list2.size() == 1) {
            // A single failure is rethrown on its own; two or more are wrapped together in a
            // CompositeException.
            throw ThrowableSink.toRuntimeException((Throwable) list2.get(0));
        }
        throw new CompositeException(list2);
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }
}
