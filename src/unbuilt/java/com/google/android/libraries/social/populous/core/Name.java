/*
 * Immutable Parcelable person name holding four name strings, type and source codes, and field
 * metadata. equals compares type and source as raw ints. hashCode and writeToParcel first pass
 * them through ModeMapper.fromInternalCode and SourceCodec.encode.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import unnamed.ModeMapper;
import unnamed.NameCreator;
import unnamed.PersonMetadataProvider;
import unnamed.SourceCodec;

public final class Name implements PersonMetadataProvider, Parcelable {
    public static final Parcelable.Creator CREATOR = new NameCreator();
    public final String displayName;
    public final String familyName;
    public final String givenName;
    public final PersonFieldMetadata metadata;
    public final String middleName;
    public final int source;
    public final int type;

    /**
     * The argument order (display, given, family, middle, type, source, metadata) differs from the
     * field declaration order and matches the parcel layout.
     */
    public Name(String displayName, String givenName, String familyName, String middleName, int type, int source, PersonFieldMetadata personFieldMetadata) {
        this.displayName = displayName;
        this.givenName = givenName;
        this.familyName = familyName;
        this.middleName = middleName;
        this.type = type;
        this.source = source;
        this.metadata = personFieldMetadata;
    }

    /**
     * Null passes through as null, and any other CharSequence becomes its String form.
     */
    public static String toStringOrNull(CharSequence charSequence) {
        if (charSequence == null) {
            return null;
        }
        return charSequence.toString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Name)) {
            return false;
        }
        Name name = (Name) obj;
        // Strings and metadata compare null-safely through Objects, while type and source compare
        // as raw ints.
        if (!Objects.equals(this.displayName, name.displayName) || !Objects.equals(this.givenName, name.givenName) || !Objects.equals(this.familyName, name.familyName) || !Objects.equals(this.middleName, name.middleName) || this.type != name.type || this.source != name.source || !Objects.equals(this.metadata, name.metadata)) {
            return false;
        }
        return true;
    }

    @Override
    public final PersonFieldMetadata getMetadata() {
        return this.metadata;
    }

    @Override
    public final int hashCode() {
        // Type and source are hashed in their mapped forms rather than raw, matching what
        // writeToParcel emits.
        return Objects.hash(new Object[]{this.displayName, this.givenName, this.familyName, this.middleName, Integer.valueOf((int) ModeMapper.fromInternalCode(this.type)), Integer.valueOf((int) SourceCodec.encode(this.source)), this.metadata});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.displayName);
        parcel.writeString(this.givenName);
        parcel.writeString(this.familyName);
        parcel.writeString(this.middleName);
        // Type and source reach the parcel only in mapped form, so a reader sees the mapped
        // values, not the internal ones.
        parcel.writeInt(ModeMapper.fromInternalCode(this.type));
        parcel.writeInt(SourceCodec.encode(this.source));
        // Metadata is nested last as a Parcelable, using the caller's flags.
        parcel.writeParcelable(this.metadata, i);
    }
}
