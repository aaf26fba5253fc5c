/*
 * Rebuilds CastExperimentOptions from a Parcel by walking its tagged fields and keeping only the
 * boolean in field 2. newArray supplies typed arrays for the Parcelable.Creator contract.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.framework.CastExperimentOptions;

public final class CastExperimentOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.validateObjectHeader(parcel);
        boolean enabled = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is the header's low 16 bits. Only id 2 is read and all others are
            // skipped, so a missing field leaves enabled false.
            if ((65535 & header) != 2) {
                ParcelReader2.skipUnknownField(header, parcel);
            } else {
                enabled = ParcelReader2.readBoolean(header, parcel);
            }
        }
        ParcelReader2.ensureAtEnd(end, parcel);
        return new CastExperimentOptions(enabled);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CastExperimentOptions[size];
    }
}
