/*
 * Adapts the status callback base to a BaseCoordinator, with callbackType picking which callback
 * gets posted. Type 1 handles harmful-apps results and type 0 handles safety-status results. Each
 * result is wrapped in a result object and posted through the coordinator.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.safetynet.HarmfulAppsInfo;

public final class HarmfulAppsCallbackAdapter extends StatusCallbackBase {
    public final byte callbackType;
    public final BaseCoordinator resultSink;

    public HarmfulAppsCallbackAdapter(BaseCoordinator baseCoordinator, byte b) {
        this.callbackType = b;
        this.resultSink = baseCoordinator;
    }

    @Override // unnamed.StatusCallbackBase
    public final void onHarmfulAppsResult(Status status, HarmfulAppsInfo harmfulAppsInfo) {
        byte b = this.callbackType;
        BaseCoordinator baseCoordinator = this.resultSink;
        switch (b) {
            case 1:
                ((ResultPoster) baseCoordinator).post(new HarmfulAppsResult(status, harmfulAppsInfo));
                return;
            default:
                super.onHarmfulAppsResult(status, harmfulAppsInfo);
                throw null;
        }
    }

    @Override // unnamed.StatusCallbackBase
    public final void onSafetyStatus(Status status, boolean z) {
        byte b = this.callbackType;
        BaseCoordinator baseCoordinator = this.resultSink;
        switch (b) {
            case 0:
                ((ResultPoster) baseCoordinator).post(new SafetyStatusResult(status, z));
                return;
            default:
                super.onSafetyStatus(status, z);
                throw null;
        }
    }
}
