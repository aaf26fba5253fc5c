/*
 * Rebuilds a LanguagePreferenceParams from a parcel. It collects its four values in locals while
 * reading headers up to the end returned by validateObjectHeader, and passes them to the
 * constructor only after ensureAtEnd.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.languageprofile.LanguagePreferenceParams;

// Reads what LanguagePreferenceParams.writeToParcel writes: the threshold under id 1, limit 2,
// offset 3 and the region, when there is one, under id 4.
public final class LanguagePreferenceParamsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.validateObjectHeader(parcel);
        // Ids that never appear leave threshold, limit and offset at 0 and region null, so a
        // parcel with no id 4 builds params with a null region.
        float threshold = 0;
        int limit = 0;
        int offset = 0;
        Integer region = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header choose the case, and a repeated id keeps the last
            // value read.
            switch (65535 & header) {
                case 1:
                    threshold = ParcelReader2.readFloat(header, parcel);
                    break;
                case 2:
                    limit = ParcelReader2.readInt(header, parcel);
                    break;
                case 3:
                    offset = ParcelReader2.readInt(header, parcel);
                    break;
                case 4:
                    region = ParcelReader2.readInteger(header, parcel);
                    break;
                default:
                    ParcelReader2.skipUnknownField(header, parcel);
                    break;
            }
        }
        ParcelReader2.ensureAtEnd(end, parcel);
        return new LanguagePreferenceParams(threshold, limit, offset, region);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LanguagePreferenceParams[size];
    }
}
