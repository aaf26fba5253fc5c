/*
 * Issues one call on an IWindowSession for the payload's target, chosen by kind. Kind 0 sets an
 * alpha value and kind 1 a scale value; other kinds activate the target or set scale, depending on
 * the API version.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteStateWriter implements RemoteCall {
    public ConnectionManager payload;
    public float progress;
    public final byte kind;

    public RemoteStateWriter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(IWindowSession session, int index) throws RemoteException {
        ConnectionManager connectionManager;
        float value;
        if (this.kind != 0) {
            connectionManager = this.payload;
            value = this.progress;
            switch (this.kind) {
                default: {
                    // Example: kind 2 with API version 6 calls only onActivated, while version 5
                    // calls setScaleValue instead.
                    if (connectionManager.getApiVersion() >= 6) {
                        session.onActivated(connectionManager.target, index);
                        break;
                    }
                    // Older versions fall through to setScaleValue.
                }
                case 1: {
                    session.setScaleValue(connectionManager.target, index, value);
                }
            }
        } else {
            connectionManager = this.payload;
            value = this.progress;
            session.setAlphaValue(connectionManager.target, index, value);
        }
    }
}
