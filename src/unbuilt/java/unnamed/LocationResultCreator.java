/*
 * Rebuilds a LocationResult from a Parcel. It walks field headers up to the end position from
 * mgn.B and keeps only field 1, a list of Location objects read with Location.CREATOR.
 */
package unnamed;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationResult;

import java.util.List;

public final class LocationResultCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = mgn.B(parcel);
        // Stays LocationResult.V when field 1 is absent; if field 1 appears twice, the later list
        // wins.
        List locations = LocationResult.V;
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            // the low 16 bits hold the field id
            if ((0xFFFF & header) != 0x1) {
                // For example, a header of 0x00200005 has low bits 5, so it goes to mgn.A rather
                // than being read as the list.
                mgn.A(header, parcel);
            }
            else {
                locations = mgn.m(parcel, header, Location.CREATOR);
            }
        }
        mgn.o(end, parcel);
        final LocationResult locationResult = new LocationResult();
        locationResult.U = locations;
        return locationResult;
    }
    
    @Override
    public final Object[] newArray(final int size) {
        return new LocationResult[size];
    }
}
