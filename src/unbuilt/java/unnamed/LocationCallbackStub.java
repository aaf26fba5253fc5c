/*
 * Callback stub that decodes incoming location transactions and passes each one, wrapped in an
 * action, to the holder it gets from its dispatcher. Code 1 carries a LocationResult, code 2
 * carries a LocationAvailability, and code 3 carries no payload and dispatches an action that
 * targets this stub. Any other code returns false to report that the transaction was not handled.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public final class LocationCallbackStub extends BaseContainer implements RemoteServiceInterface {
    public LocationRemovalCallback dispatcher;

    public LocationCallbackStub(String str) {
        super(str);
    }

    public final void dispatchCurrentState() {
        kef holder = this.dispatcher.getHolder();
        // Action kind 1 targets this stub, while dispatchTransaction uses kind 0 for location
        // results.
        LocationCallbackAction locationCallbackAction = new LocationCallbackAction((byte) 1);
        locationCallbackAction.target = this;
        holder.a(locationCallbackAction);
    }

    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        LocationRemovalCallback locationRemovalCallback = this.dispatcher;
        if (i == 1) {
            LocationResult locationResult = (LocationResult) ParcelWriter2.readTyped(parcel, LocationResult.CREATOR);
            // The remaining-data check runs before the holder is fetched or any action is queued.
            BaseContainer.checkNoRemainingData(parcel);
            kef holder = locationRemovalCallback.getHolder();
            LocationCallbackAction locationCallbackAction = new LocationCallbackAction((byte) 0);
            locationCallbackAction.target = locationResult;
            holder.a(locationCallbackAction);
            return true;
        } else if (i != 2) {
            if (i != 3) {
                return false;
            }
            dispatchCurrentState();
            return true;
        } else {
            LocationAvailability locationAvailability = (LocationAvailability) ParcelWriter2.readTyped(parcel, LocationAvailability.CREATOR);
            BaseContainer.checkNoRemainingData(parcel);
            kef holder2 = locationRemovalCallback.getHolder();
            holder2.a(new LocationAvailabilityAction());
            return true;
        }
    }
}
