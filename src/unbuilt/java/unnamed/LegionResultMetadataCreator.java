/*
 * Rebuilds a LegionResultMetadata from a Parcel by scanning field headers up to the end position,
 * keeping only the string in field 1 and skipping every other field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.apps.aicore.aidl.LegionResultMetadata;

public final class LegionResultMetadataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ffn.B(parcel);
        String str = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header hold the field id; for example header 0x00040001 has
            // id 1 and is read as the string.
            if ((header & 65535) != 1) {
                ffn.A(header, parcel);
            } else {
                // If field 1 repeats, the later string overwrites the earlier one.
                str = ffn.i(header, parcel);
            }
        }
        ffn.o(end, parcel);
        LegionResultMetadata legionResultMetadata = new LegionResultMetadata();
        legionResultMetadata.value = str;
        return legionResultMetadata;
    }

    @Override
    public final Object[] newArray(int i) {
        return new LegionResultMetadata[i];
    }
}
