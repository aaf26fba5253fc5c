/*
 * Rebuilds a QueryGroupsBufferResponse from a Parcel. It reads tagged fields until the object's
 * recorded end, then fills the response and wraps its DataHolder in a group cursor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.people.peopleprovider.QueryGroupsBufferResponse;

import java.util.Collections;
import java.util.List;

public final class QueryGroupsBufferResponseCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new QueryGroupsBufferResponse[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Gives the position where this object ends, which bounds the loop below.
        int end = ParcelReader2.validateObjectHeader(parcel);
        DataHolder dataHolder = null;
        List list = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header hold the field id: 1 is the DataHolder, 2 the list,
            // and any other id is skipped so extra fields don't break the read.
            switch (65535 & header) {
                case 1:
                    dataHolder = (DataHolder) ParcelReader2.createParcelable(parcel, header, DataHolder.CREATOR);
                    break;
                case 2:
                    list = ParcelReader2.createList(header, parcel);
                    break;
                default:
                    ParcelReader2.skipUnknownField(header, parcel);
                    break;
            }
        }
        // Checks that reading stopped exactly at the recorded end.
        ParcelReader2.ensureAtEnd(end, parcel);
        QueryGroupsBufferResponse queryGroupsBufferResponse = new QueryGroupsBufferResponse();
        queryGroupsBufferResponse.U = dataHolder;
        // A missing list becomes the shared empty list, so the field is never null.
        if (list == null) {
            list = Collections.EMPTY_LIST;
        }
        queryGroupsBufferResponse.V = list;
        // The cursor is built even when no DataHolder was read, in which case it wraps null.
        queryGroupsBufferResponse.W = new PeopleProviderGroupCursor(dataHolder);
        return queryGroupsBufferResponse;
    }
}
