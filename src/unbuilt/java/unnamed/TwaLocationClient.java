/*
 * requestStopLocation sends a "stopLocation" command with an empty bundle and ignores the origin
 * permission; stopListening only logs a warning.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

public final class TwaLocationClient implements TwaServiceCommand {
    @Override
    public final void requestStopLocation(OriginPermission originPermission, TwaServiceConnection callback) {
        TwaServiceCalls.runCommand(callback, "stopLocation", Bundle.EMPTY, null);
    }
    @Override
    public final void stopListening() {
        Log.w("cr_TWAClient", "Unable to stop listening for location.");
    }
}
