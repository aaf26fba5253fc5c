/*
 * Rebuilds an Oauth2TokenMetadata from a parcel. It reads a header that gives the object's end
 * position, then reads tagged fields until the parcel reaches that position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.aang.Oauth2TokenMetadata;

import java.util.ArrayList;

public final class Oauth2TokenMetadataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelFieldReader.readHeader(parcel);
        ArrayList arrayList = null;
        Long longValue = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each field header give the field id. Id 1 holds a Long and id 2 a
            // list. Any other id is skipped, so unknown fields do not stop parsing.
            switch (0xFFFF & header) {
                default:
                    ParcelFieldReader.skipUnknown(header, parcel);
                    break;
                case 2:
                    arrayList = ParcelFieldReader.readArrayList(header, parcel);
                    break;
                case 1:
                    longValue = ParcelFieldReader.readLongObject(header, parcel);
                    break;
            }
        }
        ParcelFieldReader.finishHeader(end, parcel);
        Oauth2TokenMetadata metadata = new Oauth2TokenMetadata();
        // A field that is absent from the parcel stays null on the result.
        metadata.U = longValue;
        metadata.V = arrayList;
        return metadata;
    }

    @Override
    public final Object[] newArray(int size) {
        return new Oauth2TokenMetadata[size];
    }
}
