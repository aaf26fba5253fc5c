/*
 * Wraps a list of tools in an immutable list for parcelling. The constructor turns a null argument
 * into an empty list. `toString` joins the entries with commas, and `writeToParcel` writes the
 * list as its single field.
 */
package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

import unnamed.EmptyList;
import unnamed.ImmutableList;
import unnamed.Joiner;
import unnamed.RegularImmutableList;
import unnamed.SafeParcelWriter;
import unnamed.WalleToolsCreator;

public class WalleTools
        extends AbstractSafeParcelable
        implements Bundleable
{
        public static final Parcelable.Creator CREATOR;
        /**
         * Final and set only in the constructor, so the list an instance holds never changes after
         * construction.
         */
        public final ImmutableList tools;

        public WalleTools(List list) {
                ImmutableList immutableList;

                // A null input becomes the shared empty list rather than a null field, so
                // `toString` and `writeToParcel` can use `tools` without a null check.
                if(list == null) {
                        EmptyList empty = ImmutableList.EMPTY;
                        immutableList = RegularImmutableList.EMPTY;
                }
                else {
                        // Non-null input goes through `ImmutableList.copyOf`, so the field holds
                        // that result rather than the caller's mutable list.
                        immutableList = ImmutableList.copyOf(list);
                }

                this.tools = immutableList;
        }

        @Override
        public final String toString() {
                // Entries are joined with commas, for example two tools printing as "a" and "b"
                // give "a,b".
                return new Joiner(",").join(this.tools);
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
                // The whole object is one field, id 1, holding the list, enclosed between the
                // begin and finish header calls.
                int start = SafeParcelWriter.beginObjectHeader(20293, parcel);
                SafeParcelWriter.writeList(1, parcel, this.tools);
                SafeParcelWriter.finishObjectHeader(start, parcel);
        }

        static {
                CREATOR = new WalleToolsCreator();
        }
}
