/*
 * Holds one shared SyncStateListener, created when this class is first initialized.
 */
package unnamed;

public abstract class SyncStateListenerHolder {
    public static final SyncStateListener INSTANCE = new SyncStateListener();
}
