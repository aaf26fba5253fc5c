/*
 * Rebuilds an AppRestriction from a Parcel laid out as a header-bounded run of tagged fields.
 * Field 1 becomes an AppRestrictionState and field 2 an AppRestrictionInfo. Any other id is
 * skipped. A field absent from the parcel leaves its value null. A repeated field keeps the last
 * value read.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.aang.AppRestriction;
import com.google.android.gms.auth.aang.AppRestrictionInfo;
import com.google.android.gms.auth.aang.AppRestrictionState;

public final class AppRestrictionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.readHeaderEnd(parcel);
        AppRestrictionState state = null;
        AppRestrictionInfo info = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is the low 16 bits of the header, so a header of 0x00100002 gives id 2.
            int fieldId = 0xFFFF & header;
            if (fieldId == 1) {
                state = (AppRestrictionState) ParcelReader2.readParcelable(parcel, header, AppRestrictionState.CREATOR);
                continue;
            }
            if (fieldId != 2) {
                ParcelReader2.skipField(header, parcel);
                continue;
            }
            info = (AppRestrictionInfo) ParcelReader2.readParcelable(parcel, header, AppRestrictionInfo.CREATOR);
        }
        // Runs once the read position has reached the end offset taken from the header.
        ParcelReader2.ensureAtEnd(end, parcel);
        AppRestriction restriction = new AppRestriction();
        restriction.U = state;
        restriction.V = info;
        return restriction;
    }

    @Override
    public final Object[] newArray(int size) {
        return new AppRestriction[size];
    }
}
