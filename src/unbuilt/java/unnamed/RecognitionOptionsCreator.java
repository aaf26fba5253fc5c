/*
 * Parcelable creator that rebuilds a RecognitionOptions from a header-delimited parcel object
 * whose only field read is a Rect.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.text.internal.client.RecognitionOptions;

public final class RecognitionOptionsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.readObjectHeader(parcel);
        Rect rect = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header are the field id. Field 2 is the rect, and any other
            // id is skipped so unknown fields do not break reading. If field 2 never appears, rect
            // stays null.
            if ((65535 & header) != 2) {
                ParcelReader2.skipUnknownField(header, parcel);
            } else {
                rect = (Rect) ParcelReader2.createParcelable(parcel, header, Rect.CREATOR);
            }
        }
        // Checks that reading stopped exactly at the object's end offset.
        ParcelReader2.ensureAtEnd(end, parcel);
        return new RecognitionOptions(rect);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new RecognitionOptions[i];
    }
}
