package unnamed;

/**
 * Tells one registered listener the registry's current network type. A listener that has been
 * collected is skipped.
 */
public final class NetworkTypeNotifyTask implements Runnable {
    public WeakExecutorHolder holder;

    @Override
    public final void run() {
        WeakExecutorHolder holder = this.holder;
        NetworkTypeListener listener = (NetworkTypeListener) holder.listenerRef.get();
        if (listener != null) {
            listener.onNetworkTypeChanged(holder.callback.getVersion());
        }
    }
}
