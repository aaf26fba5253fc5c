/*
 * Parcelable creator for VideoInfo. It reads a header giving the end position, then loops over
 * tagged fields until the parcel reaches that position. Field ids 2, 3 and 4 fill the first,
 * second and third constructor arguments, and other ids are skipped. A field that is missing stays
 * 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.VideoInfo;

public final class VideoInfoCreator
implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int n) {
        return new VideoInfo[n];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int n = ParcelReader2.readHeader(parcel);
        int n2 = 0;
        int n3 = 0;
        int n4 = 0;
        while (parcel.dataPosition() < n) {
            int n5 = parcel.readInt();
            // The field id is the low 16 bits of the tag; for example, tag 0x00040003 has id 3 and
            // so fills the second argument.
            int n6 = 0xFFFF & n5;
            if (n6 != 2) {
                if (n6 != 3) {
                    if (n6 != 4) {
                        ParcelReader2.skipField(n5, parcel);
                        continue;
                    }
                    n2 = ParcelReader2.readIntValue(n5, parcel);
                    continue;
                }
                n3 = ParcelReader2.readIntValue(n5, parcel);
                continue;
            }
            n4 = ParcelReader2.readIntValue(n5, parcel);
        }
        ParcelReader2.finish(n, parcel);
        return new VideoInfo(n4, n3, n2);
    }
}
