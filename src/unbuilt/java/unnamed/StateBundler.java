/*
 * A function that turns a SerializedRequest into a Bundle using the owner's mode and a true flag.
 * Kinds 0 to 3 and any other kind all take this same path, so the kind does not change the result.
 */
package unnamed;

import android.os.Bundle;

import java.util.function.Function;

public final class StateBundler implements Function {
    public final byte kind;
    public ConnectionManager owner;

    public StateBundler(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        byte b = this.kind;
        if (b != 0) {
            if (b != 1) {
                ConnectionManager connectionManager = this.owner;
                if (b != 2) {
                    // Any input other than a SerializedRequest makes the cast throw
                    // ClassCastException.
                    SerializedRequest serializedRequest = (SerializedRequest) obj;
                    if (b != 3) {
                        return serializedRequest.toBundle(connectionManager.getMode(), true);
                    }
                    return serializedRequest.toBundle(connectionManager.getMode(), true);
                }
                return ((SerializedRequest) obj).toBundle(connectionManager.getMode(), true);
            }
            ConnectionManager connectionManager2 = this.owner;
            return ((SerializedRequest) obj).toBundle(connectionManager2.getMode(), true);
        }
        ConnectionManager connectionManager3 = this.owner;
        return ((SerializedRequest) obj).toBundle(connectionManager3.getMode(), true);
    }
}
