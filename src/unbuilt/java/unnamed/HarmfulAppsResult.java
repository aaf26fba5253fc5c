/*
 * An immutable result pairing a Play services Status with HarmfulAppsInfo. getStatus exposes the
 * status; the info is read from its public final field.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.safetynet.HarmfulAppsInfo;

public final class HarmfulAppsResult implements ChangeEvent {
    public final HarmfulAppsInfo harmfulAppsInfo;
    public final Status status;

    public HarmfulAppsResult(Status status, HarmfulAppsInfo harmfulAppsInfo) {
        this.status = status;
        this.harmfulAppsInfo = harmfulAppsInfo;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
