/*
 * Rebuilds a PushPayloadsResponse from a parcel by reading the object header, stepping over every
 * field it finds, and then checking that reading stopped exactly at the end the header gave.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.firstparty.launchkeys.PushPayloadsResponse;

public final class PushPayloadsResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int p = ParcelReader2.validateObjectHeader(parcel);
        while (parcel.dataPosition() < p) {
            int q = parcel.readInt();
            // The low 16 bits of the header int pick the field; no case matches here, so each
            // field is skipped using its own header.
            switch (65535 & q) {
                default:
                    ParcelReader2.skipUnknownField(q, parcel);
                    break;
            }
        }
        ParcelReader2.ensureAtEnd(p, parcel);
        return new PushPayloadsResponse();
    }
    @Override
    public final Object[] newArray(int size) {
        return new PushPayloadsResponse[size];
    }
}
