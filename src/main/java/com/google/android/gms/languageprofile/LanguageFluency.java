/*
 * Parcelable pairing a Locale with a fluency level and a fluency weight. LanguageTags.toTag turns
 * the locale into a tag string, which is written as field 1, followed by the level and weight as
 * 4-byte floats in fields 2 and 3. equals and hashCode both use all three values.
 */
package com.google.android.gms.languageprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Locale;
import java.util.Objects;

import unnamed.LanguageFluencyCreator;
import unnamed.LanguageTags;
import unnamed.ParcelWriter;

public final class LanguageFluency extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new LanguageFluencyCreator();
    public float fluencyWeight;
    public Locale locale;
    public float fluencyLevel;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            boolean isInstance = other instanceof LanguageFluency;
            // different starts true and flips only when the other object is a LanguageFluency that
            // matches on all three values.
            boolean different = true;
            if (isInstance) {
                LanguageFluency otherFluency = (LanguageFluency) other;
                // Float.equals compares bit patterns, so NaN equals NaN while 0.0f and -0.0f are
                // unequal.
                if (Objects.equals(this.locale, otherFluency.locale) && java.lang.Float.valueOf(this.fluencyLevel).equals(otherFluency.fluencyLevel) && java.lang.Float.valueOf(this.fluencyWeight).equals(otherFluency.fluencyWeight)) {
                    different = false;
                }
            }
            return !different;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.locale, java.lang.Float.valueOf(this.fluencyLevel), java.lang.Float.valueOf(this.fluencyWeight));
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int targetPosition = ParcelWriter.beginObjectHeader(20293, dest);
        ParcelWriter.writeString(dest, 1, LanguageTags.toTag(this.locale));
        ParcelWriter.writeFieldHeader(dest, 2, 4);
        // Level is field 2 and weight is field 3, even though weight is declared first.
        dest.writeFloat(this.fluencyLevel);
        ParcelWriter.writeFieldHeader(dest, 3, 4);
        dest.writeFloat(this.fluencyWeight);
        ParcelWriter.finishObjectHeader(targetPosition, dest);
    }
}
