/*
 * Runnable that reports its stored index to the owner's callback through onIndex, with null as the
 * second argument.
 */
package unnamed;

public final class IndexedTask implements Runnable {
    public IndexCallbackOwner owner;
    public int index;

    @Override
    public final void run() {
        IndexCallbackOwner owner = this.owner;
        int n = this.index;
        owner.callback.onIndex(n, null);
    }
}
