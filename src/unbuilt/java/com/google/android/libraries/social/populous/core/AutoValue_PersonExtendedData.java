/*
 * Carries a boolean and an optional DynamiteExtendedData as a Parcelable. writeToParcel writes the
 * boxed boolean, then a presence byte, then the data if it exists.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.PersonExtendedDataCreator;

public final class AutoValue_PersonExtendedData extends $AutoValue_PersonExtendedData implements Parcelable {
   public static final Creator CREATOR = new PersonExtendedDataCreator();
   public static final ClassLoader classLoader;

   static {
      classLoader = AutoValue_PersonExtendedData.class.getClassLoader();
   }

   public AutoValue_PersonExtendedData(boolean flag, DynamiteExtendedData dynamite) {
      super(flag, dynamite);
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // writeValue adds a type tag before the boolean, so this slot takes more than a plain int.
      parcel.writeValue(this.flag);
      DynamiteExtendedData dynamite = this.dynamite;
      byte marker;
      if (dynamite == null) {
         marker = 0;
      } else {
         marker = 1;
      }

      // A null dynamite writes only byte 0. Otherwise byte 1 is written, then the object with
      // flags 0.
      parcel.writeByte(marker);
      if (dynamite != null) {
         parcel.writeParcelable(dynamite, 0);
      }

   }
}
