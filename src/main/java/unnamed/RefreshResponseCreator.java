/*
 * Rebuilds a RequestDirectoryRefreshResponse from a parcel. It reads tagged fields up to the end
 * offset taken from the object header, and keeps only field 1 as the accepted flag.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.people.peopleprovider.RequestDirectoryRefreshResponse;

public final class RefreshResponseCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel p) {
        int end =
                ParcelReader2.validateObjectHeader(p);
        // A parcel without field 1 yields accepted = false.
        boolean refreshValue = false;
        while (p.dataPosition() < end) {
            int header = p.readInt();
            // The low 16 bits of each header hold the field id; other ids are skipped, so extra
            // fields do not break the read.
            switch (0xffff & header) {
                case 1:
                    refreshValue = ParcelReader2.readBoolean(header, p);
                    break;
                default:
                    ParcelReader2.skipUnknownField(header, p);
                    break;
            }
        }
        ParcelReader2.ensureAtEnd(end, p);
        RequestDirectoryRefreshResponse response = new RequestDirectoryRefreshResponse();
        response.accepted = refreshValue;
        return response;
    }

    @Override
    public final Object[] newArray(int p) {
        return new RequestDirectoryRefreshResponse[p];
    }
}
