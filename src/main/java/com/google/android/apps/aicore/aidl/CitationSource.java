/*
 * Holds one citation, a span given by a start and an end index together with its source uri and
 * title, and writes it into a Parcel as a safe-parcel object whose four values are tagged with
 * field ids 1 to 4.
 */
package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.CitationSourceCreator;
import unnamed.ParcelWriter;

public class CitationSource extends AbstractSafeParcelable {
   public static final Parcelable.Creator CREATOR = new CitationSourceCreator();
   public int endIndex;
   public int startIndex;
   public String title;
   public String uri;

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The position returned here must be handed to finishObjectHeader at the end so the object's
      // header can be closed around every field written in between.
      int header = ParcelWriter.beginObjectHeader(20293, parcel);
      int start = this.startIndex;
      ParcelWriter.writeFieldHeader(parcel, 1, 4);
      parcel.writeInt(start);
      int end = this.endIndex;
      ParcelWriter.writeFieldHeader(parcel, 2, 4);
      parcel.writeInt(end);
      ParcelWriter.writeString(parcel, 3, this.uri);
      ParcelWriter.writeString(parcel, 4, this.title);
      ParcelWriter.finishObjectHeader(header, parcel);
   }
}
