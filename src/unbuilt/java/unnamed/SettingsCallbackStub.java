/*
 * Binder stub registered under the ISettingsCallbacks descriptor. Transaction 1 reads a
 * LocationSettingsResult and an ApiMetadata from the data parcel and passes the result to
 * callback, which must be a SettingsCheckOperation. Any other code returns false.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.location.LocationSettingsResult;

public final class SettingsCallbackStub extends BaseContainer {

  public final ApiResultSink callback;

  public SettingsCallbackStub(ApiResultSink apiResultSink) {
    super("com.google.android.gms.location.internal.ISettingsCallbacks");
    callback = apiResultSink;
  }

  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply) {
    boolean handled = true;
    switch (code) {
      case 1:
        LocationSettingsResult result =
            (LocationSettingsResult) ParcelWriter2.readTypedObject(data, LocationSettingsResult.CREATOR);
        ApiMetadata metadata = (ApiMetadata) ParcelWriter2.readTypedObject(data, ApiMetadata.CREATOR);
        // Runs after both typed objects are read and before the result is handed on.
        BaseContainer.enforceNoDataAvail(data);
        ((SettingsCheckOperation) callback).setResult(result);
        break;
      default:
        handled = false;
    }
    return handled;
  }
}
