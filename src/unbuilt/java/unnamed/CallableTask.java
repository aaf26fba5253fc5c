/*
 * Puts off creating a future: each call asks the owner for the future at the stored index.
 */
package unnamed;

public final class CallableTask implements ResultCallable {
    public FutureFactory owner;
    public int index;

    @Override
    public final zdf call() {
        return this.owner.createFuture(this.index);
    }
}
