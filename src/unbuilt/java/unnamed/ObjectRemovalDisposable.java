/*
 * Disposing removes the stored key from the owner's observers collection.
 */
package unnamed;

public final class ObjectRemovalDisposable implements ResourceHandle2 {
    public ViewHolderArg owner;
    public Object key;

    @Override // unnamed.ResourceHandle2
    public final void dispose() {
        this.owner.observers.remove(this.key);
    }
}
