/*
 * Rebuilds a PendingImportCredentialsHandle from a Parcel in the field-tagged safe-parcel layout.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identitycredentials.PendingImportCredentialsHandle;

public final class PendingImportCredentialsHandleCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the position where this object's data ends; fields
        // are read only up to there.
        int end = ParcelReader2.validateObjectHeader(parcel);
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of each field header hold the field id. Id 1 is the pending intent,
            // and any other field is skipped, so unknown fields from newer writers are tolerated.
            // If id 1 appears twice, the last one wins; if it is missing, the intent stays null.
            if ((65535 & readInt) != 1) {
                ParcelReader2.skipUnknownField(readInt, parcel);
            } else {
                pendingIntent = (PendingIntent) ParcelReader2.createParcelable(parcel, readInt, PendingIntent.CREATOR);
            }
        }
        // Checks that reading stopped exactly at the object's end.
        ParcelReader2.ensureAtEnd(end, parcel);
        PendingImportCredentialsHandle pendingImportCredentialsHandle = new PendingImportCredentialsHandle();
        // The parsed intent, or null, goes into the handle's U field.
        pendingImportCredentialsHandle.U = pendingIntent;
        return pendingImportCredentialsHandle;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new PendingImportCredentialsHandle[i];
    }
}
