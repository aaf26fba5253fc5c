/*
 * Rebuilds an ExportCredentialsToDeviceSetupResponse from a Parcel. It reads the header's end
 * offset, then scans tagged fields up to that offset, keeping field 1 as a Bundle and skipping
 * every other field.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identitycredentials.ExportCredentialsToDeviceSetupResponse;

public final class ExportCredentialsResponseCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ExportCredentialsToDeviceSetupResponse[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.readHeaderEnd(parcel);
        // Stays null when the parcel carries no field 1; if field 1 repeats, the last one wins.
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is the low 16 bits of the header.
            if ((0xffff & header) != 1) {
                ParcelReader2.skipField(header, parcel);
            } else {
                bundle = ParcelReader2.readBundle(header, parcel);
            }
        }
        ParcelReader2.ensureAtEnd(end, parcel);
        ExportCredentialsToDeviceSetupResponse exportCredentialsToDeviceSetupResponse = new ExportCredentialsToDeviceSetupResponse();
        exportCredentialsToDeviceSetupResponse.U = bundle;
        return exportCredentialsToDeviceSetupResponse;
    }
}
