/*
 * Carries an email certificate's metadata, status and value as an Android Parcelable. The
 * constructor hands all three to the parent class, and writeToParcel writes them in a fixed order
 * that CREATOR has to read back the same way.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EmailCertificateCreator;

public final class AutoValue_Email_Certificate extends $AutoValue_Email_Certificate implements Parcelable {
   public static final Creator CREATOR = new EmailCertificateCreator();
   public static final ClassLoader classLoader;

   static {
      classLoader = AutoValue_Email_Certificate.class.getClassLoader();
   }

   public AutoValue_Email_Certificate(PersonFieldMetadata metadata, Email$Certificate$CertificateStatus status, String value) {
      super(metadata, status, value);
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Nothing is marked as present or absent here, so CREATOR reads each of these three slots
      // unconditionally.
      parcel.writeParcelable(this.metadata, 0);
      parcel.writeParcelable(this.status, 0);
      parcel.writeString(this.value);
   }
}
