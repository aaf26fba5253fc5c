/*
 * Carries an affinity score, key, metadata and primary flag as a Parcelable. writeToParcel writes
 * them in constructor order without any presence bytes.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.PeopleApiAffinityCreator;

public final class AutoValue_PeopleApiAffinity extends $AutoValue_PeopleApiAffinity implements Parcelable {
   public static final Creator CREATOR = new PeopleApiAffinityCreator();
   public static final ClassLoader classLoader;

   static {
      classLoader = AutoValue_PeopleApiAffinity.class.getClassLoader();
   }

   public AutoValue_PeopleApiAffinity(double score, String key, AffinityMetadata metadata, boolean primary) {
      super(score, key, metadata, primary);
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeDouble(this.score);
      parcel.writeString(this.key);
      parcel.writeParcelable(this.metadata, 0);
      // The boolean is boxed by writeValue and gets a type tag, so the reader must use readValue
      // for this slot.
      parcel.writeValue(this.primary);
   }
}
