/*
 * Immutable Parcelable query parameters: a float threshold, an int limit, an int offset and a
 * nullable Integer region. All four are written as fields 1 to 4, but equals and hashCode use only
 * threshold, limit and region.
 */
package com.google.android.gms.languageprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Objects;

import unnamed.LanguagePreferenceParamsCreator;
import unnamed.ParcelWriter;

public final class LanguagePreferenceParams extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new LanguagePreferenceParamsCreator();
    public final int offset;
    public final Integer region;
    public final float threshold;
    public final int limit;

    /**
     * Arguments arrive in the order threshold, limit, offset, region, which differs from the field
     * declaration order.
     */
    public LanguagePreferenceParams(float threshold, int limit, int offset, Integer region) {
        this.threshold = threshold;
        this.limit = limit;
        this.offset = offset;
        this.region = region;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            boolean isInstance = other instanceof LanguagePreferenceParams;
            boolean different = true;
            if (isInstance) {
                LanguagePreferenceParams otherParams = (LanguagePreferenceParams) other;
                // offset is not compared here, so params (0.5f, 10, 0, null) and (0.5f, 10, 20,
                // null) are equal.
                if (java.lang.Float.valueOf(this.threshold).equals(otherParams.threshold) && java.lang.Integer.valueOf(this.limit).equals(otherParams.limit) && Objects.equals(this.region, otherParams.region)) {
                    different = false;
                }
            }
            return !different;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing leaves out offset as well, which keeps it consistent with equals.
        return Objects.hash(java.lang.Float.valueOf(this.threshold), java.lang.Integer.valueOf(this.limit), this.region);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int targetPosition = ParcelWriter.beginObjectHeader(20293, dest);
        ParcelWriter.writeFieldHeader(dest, 1, 4);
        dest.writeFloat(this.threshold);
        ParcelWriter.writeFieldHeader(dest, 2, 4);
        dest.writeInt(this.limit);
        ParcelWriter.writeFieldHeader(dest, 3, 4);
        dest.writeInt(this.offset);
        // region is passed still boxed to writeInteger as field 4, since it may be null.
        ParcelWriter.writeInteger(dest, 4, this.region);
        ParcelWriter.finishObjectHeader(targetPosition, dest);
    }
}
