/*
 * Forwards flag changes for indexes 0 through 4 to the router while holding the shared lock; other
 * indexes are ignored.
 */
package unnamed;

public final class SyncedItemSetter {
    public int index;
    public Object lock;
    public AudioRouter delegate;

    public final void setItemFlag(int index, boolean value) {
        if (index < 0 || index > 4) {
            return;
        }
        synchronized (lock) {
            delegate.onDeviceStateChanged(index, value);
        }
    }
}
