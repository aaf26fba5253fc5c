/*
 * Callback that ignores its result and calls the owner's handleIndex with the index fixed at
 * construction.
 */
package unnamed;

public final class IndexedCallback extends ChainedCallback {
    public final int index;
    public final MessageHost2 owner;

    public IndexedCallback(MessageHost2 owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onResult(ChainedCallback result) {
        owner.handleIndex(index);
    }
}
