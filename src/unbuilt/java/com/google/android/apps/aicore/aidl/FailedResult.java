/*
 * Describes a failed inference as a result code, an optional event trace and the causing
 * exception, written into a Parcel as fields 1 to 3.
 */
package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.FailedResultCreator;
import unnamed.ParcelWriter;

public class FailedResult extends AbstractSafeParcelable {
   public static final Parcelable.Creator CREATOR = new FailedResultCreator();
   public InferenceEventTraceResult eventTrace;
   public AiCoreException exception;
   public int resultCode;

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int header = ParcelWriter.beginObject(20293, parcel);
      int code = this.resultCode;
      ParcelWriter.writeHeader(parcel, 1, 4);
      parcel.writeInt(code);
      ParcelWriter.writeParcelable(parcel, 2, this.eventTrace, flags);
      // The exception is itself SafeParcelable, so it is nested as a parcelable field and receives
      // the same flags.
      ParcelWriter.writeParcelable(parcel, 3, this.exception, flags);
      ParcelWriter.finishObject(header, parcel);
   }
}
