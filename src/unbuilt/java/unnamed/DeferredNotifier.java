/*
 * Runnable that later passes the captured confirmed and dismissed values to the holder's listener
 * through onStateChanged.
 */
package unnamed;

public final class DeferredNotifier implements Runnable {
    public PlayerHolder host;
    public boolean confirmed;
    public boolean dismissed;

    @Override
    public final void run() {
        PlayerHolder holder = host;
        boolean confirmed = this.confirmed;
        boolean dismissed = this.dismissed;
        holder.listener.onStateChanged(confirmed, dismissed);
    }
}
