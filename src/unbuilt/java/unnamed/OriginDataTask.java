/*
 * Runnable that hands a stored byte payload for an origin to OriginDataManager.handleData, with
 * the origin converted by toOriginKey, null as the fourth argument and 1 as the last. manager,
 * handle, origin and data must be set before run.
 */
package unnamed;

import org.chromium.url.Origin;

public final class OriginDataTask implements Runnable {
    public final byte mode;
    public OriginDataManager manager;
    public byte[] data;
    public RequestHandle handle;
    public Origin origin;

    public OriginDataTask(byte b) {
        this.mode = b;
    }

    @Override
    public final void run() {
        byte b = mode;
        Origin requestOrigin;
        OriginDataManager dataManager;
        RequestHandle requestHandle;
        byte[] payload;
        // Each branch reads the same four fields, so mode 0, 1 or any other byte produces the same
        // handleData call.
        if (b != 0) {
            if (b == 1) {
                dataManager = this.manager;
                requestHandle = this.handle;
                requestOrigin = this.origin;
                payload = this.data;
            } else {
                dataManager = this.manager;
                requestHandle = this.handle;
                requestOrigin = this.origin;
                payload = this.data;
            }
        } else {
            dataManager = this.manager;
            requestHandle = this.handle;
            requestOrigin = this.origin;
            payload = this.data;
        }
        dataManager.handleData(requestHandle, OriginDataManager.toOriginKey(requestOrigin), payload, null, 1);
    }
}
