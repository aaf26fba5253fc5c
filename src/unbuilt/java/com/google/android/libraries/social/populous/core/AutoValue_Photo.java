/*
 * Carries a photo as a Parcelable: a size, a URL, optional alt text, metadata and a default flag.
 * writeToParcel writes them in constructor order, and only the alt text gets a presence byte.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.CallStateHolder;
import unnamed.PhotoCreator;

public final class AutoValue_Photo extends $AutoValue_Photo implements Parcelable {
   public static final Creator CREATOR = new PhotoCreator();
   public static final ClassLoader classLoader;

   static {
      classLoader = AutoValue_Photo.class.getClassLoader();
   }

   public AutoValue_Photo(int size, String url, CallStateHolder altText, PersonFieldMetadata metadata, boolean isDefault) {
      super(size, url, altText, metadata, isDefault);
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // size and url are written without markers. A null url is left to writeString's own null
      // handling.
      parcel.writeInt(this.size);
      parcel.writeString(this.url);
      CallStateHolder altText = this.altText;
      byte marker;
      if (altText.isPresent()) {
         marker = 1;
      } else {
         marker = 0;
      }

      // Byte 1 is followed by the alt text string. Byte 0 means no string follows.
      parcel.writeByte(marker);
      if (altText.isPresent()) {
         parcel.writeString((String)altText.get());
      }

      parcel.writeParcelable(this.metadata, 0);
      // isDefault is boxed by writeValue, so the reader must use readValue here.
      parcel.writeValue(this.isDefault);
   }
}
