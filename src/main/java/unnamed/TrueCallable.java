/*
 * A Callable whose every call returns Boolean.TRUE, with no state and no side effects.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class TrueCallable implements Callable {
    @Override // java.util.concurrent.Callable
    public final Object call() {
        return Boolean.TRUE;
    }
}
