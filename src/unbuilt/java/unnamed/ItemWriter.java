/*
 * Writes a bundle built from the connection manager's snapshot to a window session, choosing the
 * session call by mode.
 */
package unnamed;

import android.os.RemoteException;

public final class ItemWriter implements SessionWriter {
    public final byte mode;
    public ConnectionManager source;
    public SerializedRequest encoder;

    public ItemWriter(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void writeItem(IWindowSession session, int visibility) throws RemoteException {
        ConnectionManager source = this.source;
        byte mode = this.mode;
        SerializedRequest encoder = this.encoder;
        // Nonzero mode sends onBundleUpdate; mode 0 sends dispatchBundle with an extra true. Both
        // pass the same connection id, visibility and encoded bundle.
        if (mode != 0) {
            session.onBundleUpdate(source.connectionId, visibility, encoder.toBundle(source.snapshot(), true));
        }
        else {
            session.dispatchBundle(source.connectionId, visibility, encoder.toBundle(source.snapshot(), true), true);
        }
    }
}
