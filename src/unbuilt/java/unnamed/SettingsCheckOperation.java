/*
 * Asks the location service to check a LocationSettingsRequest. doExecute writes the request, a
 * callback stub built around this operation and a null string into one parcel, then sends it as
 * transaction 63. For a failure status, createFailureResult supplies a LocationSettingsResult that
 * carries only that status.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

public final class SettingsCheckOperation extends ApiResultSink {
    public final LocationSettingsRequest request;

    public SettingsCheckOperation(ApiClient apiClient, LocationSettingsRequest request) {
        super(LocationClient.API, apiClient);
        this.request = request;
    }

    @Override
    public final ChangeEvent createFailureResult(Status status) {
        return new LocationSettingsResult(status, null);
    }

    @Override
    public final void doExecute(com.google.android.gms.common.internal.a baseClient) {
        LocationService service = (LocationService) ((LocationClientImpl) baseClient).getService();
        SettingsCallbackStub stub = new SettingsCallbackStub(this);
        BinderBase binder = (CredentialServiceProxy) service;
        Parcel parcel = binder.obtainData();
        ParcelWriter2.writeParcelable(parcel, this.request);
        ParcelWriter2.writeBinder(parcel, stub);
        // The null string completes the parcel; the order of request, binder and string must match
        // what the receiving side reads.
        parcel.writeString(null);
        binder.transact(63, parcel);
    }
}
