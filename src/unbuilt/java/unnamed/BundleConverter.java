/*
 * Function that turns a Bundle into a request through SerializedRequest.fromBundle, using the
 * config of the assigned ConnectionRequest.
 */
package unnamed;

import android.os.Bundle;

import java.util.function.Function;

public final class BundleConverter implements Function {
    public final byte kind;
    public ConnectionRequest request;

    public BundleConverter(byte b) {
        this.kind = b;
    }

    @Override
    public final Object apply(Object obj) {
        // Every kind value, 0 through 3 or any other, ends in the same fromBundle call with
        // request.config and the argument cast to Bundle, so request must be set before apply is
        // called.
        byte b = this.kind;
        if (b == 0) {
            return SerializedRequest.fromBundle(this.request.config, (Bundle) obj);
        }
        if (b == 1) {
            return SerializedRequest.fromBundle(this.request.config, (Bundle) obj);
        }
        ConnectionRequest connectionRequest = this.request;
        if (b != 2) {
            Bundle bundle = (Bundle) obj;
            if (b == 3) {
                return SerializedRequest.fromBundle(connectionRequest.config, bundle);
            }
            return SerializedRequest.fromBundle(connectionRequest.config, bundle);
        }
        return SerializedRequest.fromBundle(connectionRequest.config, (Bundle) obj);
    }
}
