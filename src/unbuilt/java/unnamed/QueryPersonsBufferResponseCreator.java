/*
 * Rebuilds a QueryPersonsBufferResponse from a Parcel. It reads field records until the header's
 * end position: id 1 holds a DataHolder, id 2 a typed list, and any other id is skipped. It then
 * builds the response, wrapping the DataHolder in a PersonFromDataHolder.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.people.peopleprovider.QueryPersonsBufferResponse;

import java.util.Collections;
import java.util.List;

public final class QueryPersonsBufferResponseCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int validateObjectHeader = ParcelReader2.readHeader(parcel);
        List list = null;
        DataHolder dataHolder = null;
        // The header read returns the end position, so the loop stops at this object's end even if
        // more data follows in the parcel.
        while (parcel.dataPosition() < validateObjectHeader) {
            final int value = parcel.readInt();
            // The low 16 bits carry the field id; for example a record value of 0x00080002 selects
            // id 2.
            switch (value & 0xFFFF) {
                case 1: {
                    dataHolder = (DataHolder)ParcelReader2.readParcelable(parcel, value, DataHolder.CREATOR);
                    continue;
                }
                case 2: {
                    list = ParcelReader2.readTypedList(value, parcel);
                    continue;
                }
                default: {
                    ParcelReader2.skipUnknown(value, parcel);
                    continue;
                }
            }
        }
        ParcelReader2.finish(validateObjectHeader, parcel);
        // A missing list becomes an empty list. A missing DataHolder stays null and is still
        // passed to PersonFromDataHolder.
        if (list == null) {
            list = Collections.emptyList();
        }
        final QueryPersonsBufferResponse queryPersonsBufferResponse = new QueryPersonsBufferResponse();
        queryPersonsBufferResponse.U = dataHolder;
        queryPersonsBufferResponse.V = list;
        queryPersonsBufferResponse.W = new PersonFromDataHolder(dataHolder);
        return queryPersonsBufferResponse;
    }
    
    @Override
    public final Object[] newArray(final int n) {
        // Supplies typed arrays so the platform can create arrays of this response type.
        return new QueryPersonsBufferResponse[n];
    }
}
