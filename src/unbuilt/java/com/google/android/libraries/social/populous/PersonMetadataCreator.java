/*
 * Rebuilds person metadata from a Parcel, reading eight values in constructor order; most are
 * optional and preceded by a presence byte of 1.
 */
package com.google.android.libraries.social.populous;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.Image;
import unnamed.ImmutableCollection;
import unnamed.ImmutableItemSet;
import unnamed.IntCompare;
import unnamed.ParcelUtils;
import unnamed.Tag;

public final class PersonMetadataCreator implements Parcelable.Creator<AutoValue_PersonMetadata> {
    @Override
    public final AutoValue_PersonMetadata createFromParcel(Parcel parcel) {
        // The third value indexes IntCompare.enumValues(3) with no presence byte, and both
        // Booleans come from readValue. Tags are read as a list and copied into an
        // ImmutableItemSet, and the second string is wrapped by Image.fromNullable.
        return new AutoValue_PersonMetadata(parcel.readByte() == 1 ? parcel.readString() : null, parcel.readByte() == 1 ? (IdentityInfo) parcel.readParcelable(AutoValue_PersonMetadata.classLoader) : null, IntCompare.enumValues(3)[parcel.readInt()], parcel.readByte() == 1 ? ImmutableItemSet.copyOfArray((Tag[]) ((ImmutableCollection) ParcelUtils.readList(parcel, Tag.class)).toArray(new Tag[0])) : null, Image.fromNullable(parcel.readByte() == 1 ? parcel.readString() : null), (Boolean) parcel.readValue(AutoValue_PersonMetadata.classLoader), (Boolean) parcel.readValue(AutoValue_PersonMetadata.classLoader), parcel.readByte() == 1 ? Integer.valueOf(parcel.readInt()) : null);
    }

    @Override
    public final AutoValue_PersonMetadata[] newArray(int i) {
        // Standard Parcelable.Creator array factory, returning an array of the given size with
        // every slot null.
        return new AutoValue_PersonMetadata[i];
    }
}
