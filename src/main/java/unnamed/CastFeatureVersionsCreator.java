/*
 * Rebuilds a CastFeatureVersions from a parcel by walking its field headers up to the end found by
 * validateObjectHeader: field 2 supplies the single int value, every other field is skipped, and
 * ensureAtEnd checks the end position before the object is built.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.framework.CastFeatureVersions;

public final class CastFeatureVersionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.validateObjectHeader(parcel);
        // Stays 0 when the parcel carries no field 2; if field 2 repeats, the last one wins.
        int value = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header select the field, e.g. 0x00010002 selects field 2; the
            // full header still goes to the reader.
            int fieldId = 65535 & header;
            switch (fieldId) {
                case 2:
                    value = ParcelReader2.readInt(header, parcel);
                    break;
                default:
                    ParcelReader2.skipUnknownField(header, parcel);
                    break;
            }
        }
        ParcelReader2.ensureAtEnd(end, parcel);
        return new CastFeatureVersions(value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CastFeatureVersions[size];
    }

}
