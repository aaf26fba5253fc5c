/*
 * Wraps a list of citations and writes it into a Parcel as field 1 of a safe-parcel object.
 */
package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.CitationMetadataCreator;
import unnamed.ImmutableList3;
import unnamed.ParcelWriter;

public class CitationMetadata extends AbstractSafeParcelable {
   public static final Parcelable.Creator CREATOR = new CitationMetadataCreator();
   public ImmutableList3 citations;

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int header = ParcelWriter.beginObject(20293, parcel);
      // The list is the object's only field, written between the begin and finish calls that frame
      // it.
      ParcelWriter.writeList(1, parcel, this.citations);
      ParcelWriter.finishObject(header, parcel);
   }
}
