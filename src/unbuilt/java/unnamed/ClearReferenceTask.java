/*
 * Runnable that drops the holder's reference by setting it to null.
 */
package unnamed;

public final class ClearReferenceTask implements Runnable {
    public ReferenceOwner holder;

    @Override
    public final void run() {
        holder.reference = null;
    }
}
