/*
 * Carries a phone entry as a Parcelable: an optional photo, a required number, nullable formatted
 * and normalized strings, required metadata, and optional label, thumbnail, badge and icon.
 * writeToParcel writes the fields in constructor order. Every optional or nullable field gets a
 * presence byte (1 = value follows, 0 = nothing), so the reader must check each byte before
 * reading the value that may follow it.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.CallStateHolder;
import unnamed.PhoneCreator;

public final class AutoValue_Phone extends $AutoValue_Phone implements Parcelable {
   public static final Creator CREATOR = new PhoneCreator();
   public static final ClassLoader classLoader;

   static {
      classLoader = AutoValue_Phone.class.getClassLoader();
   }

   public AutoValue_Phone(CallStateHolder photo, String number, String formatted, String normalized, PersonFieldMetadata metadata, CallStateHolder label, CallStateHolder thumbnail, CallStateHolder badge, CallStateHolder icon) {
      super(photo, number, formatted, normalized, metadata, label, thumbnail, badge, icon);
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // photo is held in a CallStateHolder, and its content is written as a Parcelable only when
      // isPresent is true.
      CallStateHolder photo = this.photo;
      byte marker;
      if (photo.isPresent()) {
         marker = 1;
      } else {
         marker = 0;
      }

      parcel.writeByte(marker);
      if (photo.isPresent()) {
         parcel.writeParcelable((Parcelable)photo.get(), 0);
      }

      // number has no presence byte and is written through toString, so it must be non-null.
      parcel.writeString(this.number.toString());
      // The text variable is reused for formatted and then for normalized. A null string in either
      // field writes byte 0 alone.
      String text = this.formatted;
      if (text == null) {
         marker = 0;
      } else {
         marker = 1;
      }

      parcel.writeByte(marker);
      if (text != null) {
         parcel.writeString(text.toString());
      }

      text = this.normalized;
      if (text == null) {
         marker = 0;
      } else {
         marker = 1;
      }

      parcel.writeByte(marker);
      if (text != null) {
         parcel.writeString(text.toString());
      }

      // metadata is required and is written without a marker.
      parcel.writeParcelable(this.metadata, 0);
      // label is the one holder here written as a String. The same variable is then reused for
      // thumbnail and badge, which are written as Parcelables.
      CallStateHolder optional = this.label;
      if (optional.isPresent()) {
         marker = 1;
      } else {
         marker = 0;
      }

      parcel.writeByte(marker);
      if (optional.isPresent()) {
         parcel.writeString((String)optional.get());
      }

      optional = this.thumbnail;
      if (optional.isPresent()) {
         marker = 1;
      } else {
         marker = 0;
      }

      parcel.writeByte(marker);
      if (optional.isPresent()) {
         parcel.writeParcelable((Parcelable)optional.get(), 0);
      }

      optional = this.badge;
      if (optional.isPresent()) {
         marker = 1;
      } else {
         marker = 0;
      }

      parcel.writeByte(marker);
      if (optional.isPresent()) {
         parcel.writeParcelable((Parcelable)optional.get(), 0);
      }

      // icon is written last. An absent icon ends the stream with a single 0 byte.
      CallStateHolder icon = this.icon;
      if (icon.isPresent()) {
         marker = 1;
      } else {
         marker = 0;
      }

      parcel.writeByte(marker);
      if (icon.isPresent()) {
         parcel.writeParcelable((Parcelable)icon.get(), 0);
      }

   }
}
