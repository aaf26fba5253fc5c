/*
 * Rebuilds an IsPeopleProviderSupportedResponse from a parcel. It reads headers until the position
 * reaches the end returned by validateObjectHeader, then calls ensureAtEnd with that end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.people.peopleprovider.IsPeopleProviderSupportedResponse;

// Reads what IsPeopleProviderSupportedResponse.writeToParcel writes: the supported backend type
// under id 1.
public final class IsPeopleProviderSupportedResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.validateObjectHeader(parcel);
        IsPeopleProviderSupportedResponse response = new IsPeopleProviderSupportedResponse();
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only a header whose low 16 bits equal 1 sets the type. A repeat overwrites it, any
            // other id is skipped, and without id 1 the field keeps its constructed value.
            if ((65535 & header) == 1) {
                response.supportedBackendType = ParcelReader2.readInt(header, parcel);
            } else {
                ParcelReader2.skipUnknownField(header, parcel);
            }
        }
        ParcelReader2.ensureAtEnd(end, parcel);
        return response;
    }

    @Override
    public final Object[] newArray(int size) {
        return new IsPeopleProviderSupportedResponse[size];
    }
}
