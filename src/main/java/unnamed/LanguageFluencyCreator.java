/*
 * Rebuilds a LanguageFluency from a parcel written as a header-delimited object of tagged fields:
 * field 1 is the language tag, and fields 2 and 3 are floats for level and weight. Fields are read
 * in whatever order they arrive until the end offset from the header is reached.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.languageprofile.LanguageFluency;

import java.util.Locale;

public final class LanguageFluencyCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Missing fields keep these defaults: a null tag and 0 for both floats.
        String languageTag = null;
        float fluencyLevel = 0.0f;
        float fluencyWeight = 0.0f;
        int end = ParcelReader2.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header hold the field id; unknown ids are skipped, so extra
            // fields don't stop parsing.
            switch (65535 & header) {
                case 1:
                    languageTag = ParcelReader2.readString(header, parcel);
                    break;
                case 2:
                    fluencyLevel = ParcelReader2.readFloat(header, parcel);
                    break;
                case 3:
                    fluencyWeight = ParcelReader2.readFloat(header, parcel);
                    break;
                default:
                    ParcelReader2.skipUnknownField(header, parcel);
                    break;
            }
        }
        ParcelReader2.ensureAtEnd(end, parcel);
        // The tag is converted only after the loop, so the tag field may appear anywhere in the
        // parcel.
        Locale locale = LanguageTags.fromTag(languageTag);
        LanguageFluency fluency = new LanguageFluency();
        fluency.locale = locale;
        fluency.fluencyLevel = fluencyLevel;
        fluency.fluencyWeight = fluencyWeight;
        return fluency;
    }

    @Override
    public final Object[] newArray(int size) {
        return new LanguageFluency[size];
    }
}
