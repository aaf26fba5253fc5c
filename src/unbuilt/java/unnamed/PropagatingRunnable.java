/*
 * Runs a wrapped runnable with currentValue swapped into the cell returned by
 * ContextStorage.current(), and swaps the previous value back in a finally block, even when the
 * runnable throws. A throwable is passed to ThrowableHandler first and then rethrown.
 */
package unnamed;

/**
 * Runs the callback with {@link #currentValue} installed and restores the previous value afterwards.
 */
public final class PropagatingRunnable implements Runnable {
    public HolderCell holder;
    public SessionProvider3 currentValue;
    public Runnable callback;

    @Override
    public final void run() {
        CellContent value = (CellContent) holder.value;
        SessionProvider3 parentValue = currentValue;
        Runnable runnable = callback;

        Subscription2 indexCell = ContextStorage.current();
        SessionProvider3 oldValue = ContextStorage.swap(indexCell, parentValue);

        try {
            runnable.run();
        } catch (Throwable throwable) {
            ThrowableHandler.handle(throwable);
            throw throwable;
        } finally {
            ContextStorage.swap(indexCell, oldValue);
        }
    }

    @Override
    public final String toString() {
        return "propagating=[" + callback + "]";
    }
}
