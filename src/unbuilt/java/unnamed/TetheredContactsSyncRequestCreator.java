/*
 * Rebuilds a TetheredContactsSyncRequest from a parcel by reading field headers up to the end
 * position given by readHeader. The low 16 bits of each header pick the field: 2 is read as an
 * int, 3 as a boolean, and any other is skipped. Fields that are absent stay 0 and false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.people.contactssync.model.TetheredContactsSyncRequest;

public final class TetheredContactsSyncRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int end = ParcelReader2.readHeader(in);
        int offset = 0;
        boolean flag = false;
        while (in.dataPosition() < end) {
            int pos = in.readInt();
            // For example, a header of 0x00100003 selects field 3.
            int kind = pos & 0xFFFF;
            if (kind == 2) {
                offset = ParcelReader2.readInt(pos, in);
            } else if (kind == 3) {
                flag = ParcelReader2.readBoolean(pos, in);
            } else {
                ParcelReader2.skip(pos, in);
            }
        }
        ParcelReader2.ensureAtEnd(end, in);
        return new TetheredContactsSyncRequest(offset, flag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TetheredContactsSyncRequest[size];
    }
}
