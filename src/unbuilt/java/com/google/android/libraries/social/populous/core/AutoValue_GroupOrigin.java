/*
 * Carries a group origin (id, name, photo) as a Parcelable. All three fields are nullable, so
 * writeToParcel writes a presence byte before each field and writes the value only when it is
 * non-null.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.GroupOriginCreator;

public final class AutoValue_GroupOrigin extends $AutoValue_GroupOrigin implements Parcelable {
   public static final Creator CREATOR = new GroupOriginCreator();
   public static final ClassLoader classLoader;

   static {
      classLoader = AutoValue_GroupOrigin.class.getClassLoader();
   }

   public AutoValue_GroupOrigin(String originId, Name name, Photo photo) {
      super(originId, name, photo);
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      byte present = 1;
      byte marker;
      if (this.originId == null) {
         marker = 0;
      } else {
         marker = 1;
      }

      parcel.writeByte(marker);
      if (this.originId != null) {
         parcel.writeString(this.originId);
      }

      if (this.name == null) {
         marker = 0;
      } else {
         marker = 1;
      }

      parcel.writeByte(marker);
      if (this.name != null) {
         parcel.writeParcelable(this.name, 0);
      }

      // The marker is reset to 1 first because it may still hold 0 from a null name. For example,
      // with a null name and a non-null photo, leaving out this line would write 0 for the photo
      // and still write the photo after it.
      marker = present;
      if (this.photo == null) {
         marker = 0;
      }

      parcel.writeByte(marker);
      if (this.photo != null) {
         parcel.writeParcelable(this.photo, 0);
      }
   }
}
