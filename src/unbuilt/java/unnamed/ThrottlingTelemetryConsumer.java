/*
 * Sends throttling telemetry to a Play services client over a one-way Binder call and completes
 * the task right away.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.internal.ClientThrottlingTelemetryData;

public final class ThrottlingTelemetryConsumer implements PairCallback {
    public ClientThrottlingTelemetryData telemetryData;

    @Override
    public final void accept(Object obj, Object obj2) {
        ClientThrottlingTelemetryData clientThrottlingTelemetryData = this.telemetryData;
        com.google.android.gms.common.internal.a client = (ClientHandle) obj;
        TaskCompletionBridge taskCompletionBridge = (TaskCompletionBridge) obj2;
        // The client's service interface must be the telemetry proxy; otherwise the cast throws.
        BinderProxyBase proxy = (TelemetryServiceProxy) (TelemetryService) client.m();
        Parcel parcel = proxy.obtainData();
        ParcelUtil.writeParcelable(parcel, clientThrottlingTelemetryData);
        proxy.transactOneway(1, parcel);
        // Completes with null right after the one-way send, since no reply comes back to wait for.
        taskCompletionBridge.setResult(null);
    }
}
