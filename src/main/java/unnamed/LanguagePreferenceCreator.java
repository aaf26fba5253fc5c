/*
 * Rebuilds a LanguagePreference from a parcel by first collecting the three fields in locals. Once
 * ensureAtEnd has been called, it turns the tag into a Locale and sets it, with both floats, on a
 * new object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.languageprofile.LanguagePreference;

import java.util.Locale;

// Reads what LanguagePreference.writeToParcel writes: the locale's tag under id 1, the weight under
// id 2 and the score under id 3.
public final class LanguagePreferenceCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Defaults for ids that never appear: the tag stays null and both floats stay 0.0. A
        // repeated id keeps the last value read.
        String languageTag = null;
        float weight = 0.0f;
        float score = 0.0f;
        int end = ParcelReader2.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (65535 & header) {
                case 1:
                    languageTag = ParcelReader2.readString(header, parcel);
                    break;
                case 2:
                    weight = ParcelReader2.readFloat(header, parcel);
                    break;
                case 3:
                    score = ParcelReader2.readFloat(header, parcel);
                    break;
                default:
                    ParcelReader2.skipUnknownField(header, parcel);
                    break;
            }
        }
        ParcelReader2.ensureAtEnd(end, parcel);
        // This is called after the loop, so a parcel without id 1 passes null to
        // LanguageTags.fromTag.
        Locale locale = LanguageTags.fromTag(languageTag);
        LanguagePreference preference = new LanguagePreference();
        preference.locale = locale;
        preference.preferenceWeight = weight;
        preference.preferenceScore = score;
        return preference;
    }

    @Override
    public final Object[] newArray(int size) {
        return new LanguagePreference[size];
    }
}
