/*
 * Handler that reads a boolean flag, default false, from each received Bundle.
 */
package unnamed;

import android.os.Bundle;

public final class CastFlagListener implements ProtoResultHandler {
    @Override
    public final void onBundleReceived(Object obj) {
        ((Bundle) obj).getBoolean("com.google.android.gms.cast.FLAG_ENABLE_CONNECT_WITH_OPTIONS", false);
    }
}
