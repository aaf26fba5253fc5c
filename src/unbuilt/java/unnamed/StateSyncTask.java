/*
 * Compares the source's availability with the Boolean stored in the registry; only on a change
 * does it store the new value and notify the listener.
 */
package unnamed;

public final class StateSyncTask implements Runnable {

    public StateSyncer owner;

    @Override
    public final void run() {
        var caller = this.owner;
        var credentials = caller.source;
        boolean available = credentials.isAvailable();
        var registry = caller.availability;
        var stored = (Boolean) registry.value;
        if (available != stored.booleanValue()) {
            registry.set(available);
            caller.listener.onChanged();
        }
    }
}
