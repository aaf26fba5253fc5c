/*
 * Parcelable creator that rebuilds a FlagOverrides object from a parcel laid out as a header
 * followed by tagged fields. Only the field with id 2 is kept; every other field is skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.phenotype.FlagOverride;
import com.google.android.gms.phenotype.FlagOverrides;

import java.util.ArrayList;

public final class FlagOverridesCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the position where this object's data ends, and the loop
        // reads fields until it reaches that position.
        int end = ParcelReader2.validateObjectHeader(parcel);
        ArrayList overrides = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each field header hold the field id, so a header of 0x00040002 is
            // read as field 2.
            if ((header & 65535) != 2) {
                ParcelReader2.skipUnknownField(header, parcel);
            } else {
                // If field 2 appears twice, the later list replaces the earlier one; if it never
                // appears, the overrides stay null.
                overrides = ParcelReader2.createTypedList(parcel, header, FlagOverride.CREATOR);
            }
        }
        // Confirms that reading stopped exactly at the end position the header announced.
        ParcelReader2.ensureAtEnd(end, parcel);
        FlagOverrides flagOverrides = new FlagOverrides();
        flagOverrides.U = overrides;
        return flagOverrides;
    }

    @Override
    public final Object[] newArray(int size) {
        return new FlagOverrides[size];
    }
}
