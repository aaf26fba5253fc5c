/*
 * An exception that can be sent through a Parcel as a safe-parcel object, carrying a code, a
 * subcode, the message and optional retry and error details as fields 1 to 5.
 */
package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import unnamed.AiCoreExceptionCreator;
import unnamed.ParcelWriter;

public class AiCoreException extends Exception implements SafeParcelable {
   public static final Parcelable.Creator CREATOR = new AiCoreExceptionCreator();
   public int code;
   public InferenceErrorDetails errorDetails;
   public RetryDetails retryDetails;
   public int subcode;

   /**
    * Only the message is set here; code and subcode stay 0 and both detail objects stay null until
    * assigned.
    */
   public AiCoreException(String message) {
      super(message);
   }

   @Override
   public final int describeContents() {
      // Returning 0 reports that no special contents such as file descriptors are included.
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int header = ParcelWriter.beginObject(20293, parcel);
      int codeValue = this.code;
      ParcelWriter.writeHeader(parcel, 1, 4);
      parcel.writeInt(codeValue);
      int subcodeValue = this.subcode;
      ParcelWriter.writeHeader(parcel, 2, 4);
      parcel.writeInt(subcodeValue);
      // The message comes from Throwable.getMessage rather than a field, so the constructor's text
      // becomes field 3.
      ParcelWriter.writeString(parcel, 3, this.getMessage());
      ParcelWriter.writeParcelable(parcel, 4, this.retryDetails, flags);
      ParcelWriter.writeParcelable(parcel, 5, this.errorDetails, flags);
      ParcelWriter.finishObject(header, parcel);
   }
}
