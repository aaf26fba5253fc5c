/*
 * Carries an in-app notification target as a Parcelable. It holds a type, several optional values
 * kept in CallStateHolder, a required person metadata, a position code, a channel list, a nullable
 * tag, a key and an optional subtitle. writeToParcel writes every field in constructor order. Each
 * optional or nullable field is preceded by a presence byte (1 = value follows, 0 = nothing
 * follows), so the reader has to consume the bytes in exactly this sequence.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.BehaviorUtils;
import unnamed.CallStateHolder;
import unnamed.InAppNotificationTargetCreator;
import unnamed.IntList;

public final class AutoValue_InAppNotificationTarget extends $AutoValue_InAppNotificationTarget implements Parcelable {
   public static final Creator CREATOR = new InAppNotificationTargetCreator();
   public static final ClassLoader classLoader;

   static {
      classLoader = AutoValue_InAppNotificationTarget.class.getClassLoader();
   }

   public AutoValue_InAppNotificationTarget(int targetType, CallStateHolder label, CallStateHolder image, CallStateHolder secondaryImage, PersonFieldMetadata person, CallStateHolder extra, CallStateHolder fallbackImage, int position, IntList channels, String tag, String key, CallStateHolder subtitle) {
      super(targetType, label, image, secondaryImage, person, extra, fallbackImage, position, channels, tag, key, subtitle);
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // targetType is converted through BehaviorUtils.toNumber before it is written, so the reader
      // has to map the number back.
      parcel.writeInt(BehaviorUtils.toNumber(this.targetType));
      // The same holder variable is reused for label and then image. label is written as a String,
      // and image is written as a Parcelable.
      CallStateHolder optional = this.label;
      byte marker;
      if (optional.isPresent()) {
         marker = 1;
      } else {
         marker = 0;
      }

      parcel.writeByte(marker);
      if (optional.isPresent()) {
         parcel.writeString((String)optional.get());
      }

      optional = this.image;
      if (optional.isPresent()) {
         marker = 1;
      } else {
         marker = 0;
      }

      parcel.writeByte(marker);
      if (optional.isPresent()) {
         parcel.writeParcelable((Parcelable)optional.get(), 0);
      }

      CallStateHolder secondaryImage = this.secondaryImage;
      if (secondaryImage.isPresent()) {
         marker = 1;
      } else {
         marker = 0;
      }

      parcel.writeByte(marker);
      if (secondaryImage.isPresent()) {
         parcel.writeParcelable((Parcelable)secondaryImage.get(), 0);
      }

      // person has no presence byte, so it is written unconditionally.
      parcel.writeParcelable(this.person, 0);
      CallStateHolder extra = this.extra;
      if (extra.isPresent()) {
         marker = 1;
      } else {
         marker = 0;
      }

      parcel.writeByte(marker);
      if (extra.isPresent()) {
         parcel.writeParcelable((Parcelable)extra.get(), 0);
      }

      CallStateHolder fallbackImage = this.fallbackImage;
      if (fallbackImage.isPresent()) {
         marker = 1;
      } else {
         marker = 0;
      }

      parcel.writeByte(marker);
      if (fallbackImage.isPresent()) {
         parcel.writeParcelable((Parcelable)fallbackImage.get(), 0);
      }

      // A position of 0 means no position: only byte 0 is written. Any other value writes byte 1
      // and then a shifted code.
      int position = this.position;
      byte code;
      if (position == 0) {
         code = 0;
      } else {
         code = 1;
      }

      parcel.writeByte(code);
      if (position != 0) {
         // Positions 1 to 4 become codes 0 to 3. For example, position 3 writes byte 1 and then
         // int 2.
         switch(position) {
         case 1:
            code = 0;
            break;
         case 2:
            code = 1;
            break;
         case 3:
            code = 2;
            break;
         case 4:
            code = 3;
            break;
         default:
            // Any nonzero position outside 1 to 4 throws at this point, so the target cannot be
            // written.
            throw null;
         }

         parcel.writeInt(code);
      }

      // channels is written as a Parcelable array with no presence byte, so it must be non-null.
      // An empty list writes an empty array.
      parcel.writeParcelableArray((Parcelable[])this.channels.toArray(new Parcelable[0]), 0);
      String tag = this.tag;
      if (tag == null) {
         marker = 0;
      } else {
         marker = 1;
      }

      parcel.writeByte(marker);
      if (tag != null) {
         parcel.writeString(tag);
      }

      // key is required: it is written through toString with no presence byte.
      parcel.writeString(this.key.toString());
      // subtitle is optional and is written as a String when present, which keeps the
      // marker-then-value pattern used above.
      CallStateHolder subtitle = this.subtitle;
      if (subtitle.isPresent()) {
         marker = 1;
      } else {
         marker = 0;
      }

      parcel.writeByte(marker);
      if (subtitle.isPresent()) {
         parcel.writeString((String)subtitle.get());
      }

   }
}
