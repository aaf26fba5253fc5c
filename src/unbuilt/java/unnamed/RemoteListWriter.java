/*
 * Session task that edits a list on a remote controller. Kind 0 inserts a list of items at index;
 * any other kind replaces the item at index with one serialized request.
 */
package unnamed;

import android.os.RemoteException;

import java.util.List;

public final class RemoteListWriter implements SessionTask {
    public ConnectionManager connection;
    public int index;
    public Object payload;
    /**
     * Selects the operation in run; payload must be a List for kind 0 and a SerializedRequest
     * otherwise, or the cast fails.
     */
    public final byte kind;

    public RemoteListWriter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run(SessionBinder binder, int sequence) throws RemoteException {
        ConnectionManager connection = this.connection;
        if (kind != 0) {
            int index = this.index;
            SerializedRequest request = (SerializedRequest) this.payload;
            int version = connection.getRemoteVersion();
            ControllerStub stub = connection.stub;
            // A remote at version 2 or later takes replaceItem directly.
            if (version >= 2) {
                binder.replaceItem(stub, sequence, index, request.toBundle(connection.getRemoteVersion(), true));
            } else {
                // Older remotes get the replacement inserted after the old item, which is then removed
                binder.addItem(stub, sequence, index + 1, request.toBundle(connection.getRemoteVersion(), true));
                // For index 3, the new item goes to 4, then removing 3 shifts it back to 3.
                binder.removeItem(stub, sequence, index);
            }
        } else {
            int index = this.index;
            List items = (List) this.payload;
            ControllerStub stub = connection.stub;
            StateBundler bundler = new StateBundler((byte) 4);
            bundler.connection = connection;
            // A StateBundler tied to this connection turns each item into a bundle before the list
            // is sent.
            IntList bundles = ListTransforms.map(items, bundler);
            binder.addItems(stub, sequence, index, new BundleListHolder(bundles));
        }
    }
}
