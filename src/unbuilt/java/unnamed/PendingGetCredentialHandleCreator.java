/*
 * Rebuilds a PendingGetCredentialHandle from a parcel, reading only field 1 as a PendingIntent.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identitycredentials.PendingGetCredentialHandle;

public final class PendingGetCredentialHandleCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return (PendingGetCredentialHandle[])new PendingGetCredentialHandle[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        PendingIntent custom = null;
        // readHeader returns the absolute end position of this object, so the loop stops there
        // even when more data follows.
        int end = ParcelReader2.readHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header are the field id. Unknown ids are skipped, so newer
            // writers with more fields stay readable, and a repeated field 1 keeps its last value.
            if ((header&0xFFFF) != 1) {
                ParcelReader2.skipField(header, parcel);
            }
            else {
                custom = (PendingIntent)ParcelReader2.readParcelable(parcel, header, PendingIntent.CREATOR);
            }
        }

        // checkEnd validates that reading ended at the expected position.
        ParcelReader2.checkEnd(end, parcel);

        PendingGetCredentialHandle res = new PendingGetCredentialHandle();
        // A parcel without field 1 leaves U null.
        res.U = custom;

        return res;
    }
}
