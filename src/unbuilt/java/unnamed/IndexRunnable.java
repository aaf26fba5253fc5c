/*
 * Runnable that passes its stored index to the owner's target handleIndex; both fields must be set
 * before run.
 */
package unnamed;

public final class IndexRunnable implements Runnable {
    public ListOwner owner;
    public int index;

    @Override
    public final void run() {
        ListOwner owner = this.owner;
        int index = this.index;
        owner.target.handleIndex(index);
    }
}
