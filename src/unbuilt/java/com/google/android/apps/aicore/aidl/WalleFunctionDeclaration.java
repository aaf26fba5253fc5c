/*
 * Describes one callable function for parcelling: a name, a description, and schemas for its
 * parameters and response. `toString` shows only the two strings. `writeToParcel` writes all four
 * fields under ids 1 to 4.
 */
package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.stream.Collectors;
import java.util.stream.Stream;

import unnamed.NonEmptyPredicate;
import unnamed.SafeParcelWriter;
import unnamed.WalleFunctionDeclarationCreator;

public class WalleFunctionDeclaration
        extends AbstractSafeParcelable
{
        public static final Parcelable.Creator CREATOR;
        public String description;
        public ResponseSchema parameters;
        public ResponseSchema response;
        public String name;

        @Override
        public final String toString()
        {
                // Name then description are filtered through `NonEmptyPredicate`, and the
                // survivors are joined with commas. For example, a name "lookup" and a description
                // "finds items", if both pass, give "lookup,finds items".
                return Stream.of(this.name, this.description)
                        .filter(new NonEmptyPredicate())
                        .collect(Collectors.joining(","));
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags)
        {
                int start = SafeParcelWriter.beginObjectHeader(20293, parcel);
                SafeParcelWriter.writeString(parcel, 1, this.name);
                SafeParcelWriter.writeString(parcel, 2, this.description);
                // The caller's `flags` are passed on to both nested schemas, so they are written
                // under the same parcelling context as this object.
                SafeParcelWriter.writeParcelable(parcel, 3, this.parameters, flags);
                SafeParcelWriter.writeParcelable(parcel, 4, this.response, flags);
                SafeParcelWriter.finishObjectHeader(start, parcel);
        }

        static {
                CREATOR = new WalleFunctionDeclarationCreator();
        }
}
