/*
 * Decodes a SafeBrowsingRequest. The url, item list and flags are collected into locals as their
 * ids appear, and the request is built once the loop has reached the object's end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.safebrowsing.internal.SafeBrowsingRequest;

import java.util.List;

// Reads what SafeBrowsingRequest.writeToParcel writes: the url under id 2, the items under id 3 and
// the flags under id 4.
public final class SafeBrowsingRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.validateObjectHeader(parcel);
        String url = null;
        List items = null;
        // flags stays 0 and the other two stay null when their ids are absent.
        int flags = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (65535 & header) {
                case 2:
                    url = ParcelReader2.readString(header, parcel);
                    break;
                case 3:
                    items = ParcelReader2.readList(header, parcel);
                    break;
                case 4:
                    flags = ParcelReader2.readInt(header, parcel);
                    break;
                default:
                    ParcelReader2.skipUnknownField(header, parcel);
                    break;
            }
        }
        ParcelReader2.ensureAtEnd(end, parcel);
        // The constructor takes flags first, unlike the id order, so the locals are passed in
        // constructor order rather than reading order.
        return new SafeBrowsingRequest(flags, url, items);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SafeBrowsingRequest[size];
    }
}
