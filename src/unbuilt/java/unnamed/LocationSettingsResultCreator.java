/*
 * Parcelable creator that rebuilds a LocationSettingsResult from a parcel holding a header-bounded
 * sequence of tagged fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;

public final class LocationSettingsResultCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the end position of this object's data; the loop reads field
        // headers until the parcel reaches it.
        int i = ParcelReader2.readHeader(parcel);
        Status status = null;
        LocationSettingsStates locationSettingsStates = null;
        while (parcel.dataPosition() < i) {
            int j = parcel.readInt();
            // The low 16 bits of each field header hold the field id: 1 is the Status, 2 the
            // LocationSettingsStates. Other ids are skipped so extra fields don't stop parsing,
            // and fields that never appear stay null.
            switch (65535 & j) {
                case 1:
                    status = (Status) ParcelReader2.readParcelable(parcel, j, Status.CREATOR);
                    break;
                case 2:
                    locationSettingsStates = (LocationSettingsStates) ParcelReader2.readParcelable(parcel, j, LocationSettingsStates.CREATOR);
                    break;
                default:
                    ParcelReader2.skipUnknownField(j, parcel);
                    break;
            }
        }
        // Called with the end position once the loop stops, closing off the read of this object.
        ParcelReader2.finishHeader(i, parcel);
        return new LocationSettingsResult(status, locationSettingsStates);
    }


    @Override
    public final Object[] newArray(int i) {
        // Typed array so callers get LocationSettingsResult[] rather than Object[].
        return new LocationSettingsResult[i];
    }
}
