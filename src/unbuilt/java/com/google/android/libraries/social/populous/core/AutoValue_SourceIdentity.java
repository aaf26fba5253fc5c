/*
 * Carries a source identity (type, name, container) as a Parcelable. writeToParcel writes the type
 * as a mapped int, then each nullable string behind its own presence byte.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.SourceIdentityCreator;
import unnamed.SourceTypeCodes;

public final class AutoValue_SourceIdentity extends $AutoValue_SourceIdentity implements Parcelable {
   public static final Creator CREATOR = new SourceIdentityCreator();

   static {
      AutoValue_SourceIdentity.class.getClassLoader();
   }

   public AutoValue_SourceIdentity(int type, String name, String container) {
      super(type, name, container);
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The type is converted through SourceTypeCodes.toCode before writing, so the reader must
      // turn the code back into a type.
      parcel.writeInt(SourceTypeCodes.toCode(this.type));
      // The text variable is reused for name and then container. A null value writes byte 0 and no
      // string.
      String text = this.name;
      byte present = 1;
      byte marker;
      if (text == null) {
         marker = 0;
      } else {
         marker = 1;
      }

      parcel.writeByte(marker);
      if (text != null) {
         parcel.writeString(text);
      }

      text = this.container;
      if (text == null) {
         marker = 0;
      } else {
         // present holds 1, so a non-null container writes byte 1 and then the string.
         marker = present;
      }

      parcel.writeByte(marker);
      if (text != null) {
         parcel.writeString(text);
      }

   }
}
