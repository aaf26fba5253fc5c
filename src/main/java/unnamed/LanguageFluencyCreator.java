package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.languageprofile.LanguageFluency;

import java.util.Locale;

/**
 * Rebuilds a LanguageFluency from a parcel of tagged fields. Field ids 1 to 3 are read, and any
 * other id is skipped instead of failing.
 */
public final class LanguageFluencyCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String languageTag = null;
        float f = 0.0f;
        float f2 = 0.0f;
        int validateObjectHeader = ParcelReader2.validateObjectHeader(parcel);
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // The low 16 bits of each header hold the field id. A missing field keeps its default
            // of null or 0.
            switch (65535 & readInt) {
                case 1:
                    languageTag = ParcelReader2.readString(readInt, parcel);
                    break;
                case 2:
                    f = ParcelReader2.readFloat(readInt, parcel);
                    break;
                case 3:
                    f2 = ParcelReader2.readFloat(readInt, parcel);
                    break;
                default:
                    ParcelReader2.skipUnknownField(readInt, parcel);
                    break;
            }
        }
        ParcelReader2.ensureAtEnd(validateObjectHeader, parcel);
        // The tag becomes a Locale only after the loop, so field order in the parcel does not
        // matter.
        Locale locale = LanguageTags.fromTag(languageTag);
        LanguageFluency fluency = new LanguageFluency();
        fluency.locale = locale;
        fluency.fluencyLevel = f;
        fluency.fluencyWeight = f2;
        return fluency;
    }

    @Override
    public final Object[] newArray(int i) {
        return new LanguageFluency[i];
    }
}
