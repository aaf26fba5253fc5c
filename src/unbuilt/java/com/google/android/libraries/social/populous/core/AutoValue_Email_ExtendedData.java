/*
 * Carries a boolean, optional security data and an external state as a Parcelable. writeToParcel
 * writes them in constructor order, and the security data is preceded by a presence byte.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EmailExtendedDataCreator;
import unnamed.InternalExternalState;

public final class AutoValue_Email_ExtendedData extends $AutoValue_Email_ExtendedData implements Parcelable {
   public static final Creator CREATOR = new EmailExtendedDataCreator();
   public static final ClassLoader classLoader;

   static {
      classLoader = AutoValue_Email_ExtendedData.class.getClassLoader();
   }

   public AutoValue_Email_ExtendedData(boolean flag, Email$EmailSecurityData securityData, InternalExternalState externalState) {
      super(flag, securityData, externalState);
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // writeValue boxes the boolean and writes a type tag ahead of it, so the reader must use
      // readValue and not readInt.
      parcel.writeValue(this.flag);
      Email$EmailSecurityData securityData = this.securityData;
      // Writes byte 1 followed by the object when securityData exists, or only byte 0 when it is
      // null.
      byte marker;
      if (securityData == null) {
         marker = 0;
      } else {
         marker = 1;
      }

      parcel.writeByte(marker);
      if (securityData != null) {
         parcel.writeParcelable(securityData, 0);
      }

      // externalState has no presence byte, so it must be non-null. Only its number is written,
      // and the reader rebuilds the state from that int.
      parcel.writeInt(this.externalState.number);
   }
}
