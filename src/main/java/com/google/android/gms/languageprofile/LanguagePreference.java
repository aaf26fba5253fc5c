/*
 * Parcelable pairing a Locale with a preference weight and a preference score; equals and hashCode
 * use all three, and writeToParcel writes the locale's tag string as field 1 followed by the two
 * floats.
 */
package com.google.android.gms.languageprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Locale;
import java.util.Objects;

import unnamed.LanguagePreferenceCreator;
import unnamed.LanguageTags;
import unnamed.ParcelWriter;

public final class LanguagePreference extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new LanguagePreferenceCreator();
    public float preferenceScore;
    public Locale locale;
    public float preferenceWeight;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            boolean isInstance = other instanceof LanguagePreference;
            boolean different = true;
            if (isInstance) {
                LanguagePreference otherPref = (LanguagePreference) other;
                // Comparison goes through Float.equals, so NaN matches NaN and 0.0f differs from
                // -0.0f, unlike the == operator.
                if (Objects.equals(this.locale, otherPref.locale) && Float.valueOf(this.preferenceWeight).equals(otherPref.preferenceWeight) && Float.valueOf(this.preferenceScore).equals(otherPref.preferenceScore)) {
                    different = false;
                }
            }
            // Returns true only when the other object is a LanguagePreference equal on locale,
            // weight and score.
            return !different;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.locale, Float.valueOf(this.preferenceWeight), Float.valueOf(this.preferenceScore));
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int targetPosition = ParcelWriter.beginObjectHeader(20293, dest);
        ParcelWriter.writeString(dest, 1, LanguageTags.toTag(this.locale));
        ParcelWriter.writeFieldHeader(dest, 2, 4);
        // Weight is field 2 and score is field 3, the reverse of their declaration order.
        dest.writeFloat(this.preferenceWeight);
        ParcelWriter.writeFieldHeader(dest, 3, 4);
        dest.writeFloat(this.preferenceScore);
        ParcelWriter.finishObjectHeader(targetPosition, dest);
    }
}
