/*
 * Decrements the owner's reference count and marks the owner inactive when the count reaches
 * exactly zero.
 */
package unnamed;

public final class ReleaseCounterTask implements Runnable {
    public ReleaseOwner owner;

    @Override
    public void run() {
        int count = --owner.refCount;
        if (count == 0) {
            owner.active = false;
        }
    }
}
