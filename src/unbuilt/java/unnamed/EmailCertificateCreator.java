/*
 * Parcelable creator that rebuilds an AutoValue_Email_Certificate by reading field metadata, a
 * certificate status and a string, using the certificate's class loader for both parcelables.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.populous.core.AutoValue_Email_Certificate;
import com.google.android.libraries.social.populous.core.Email$Certificate$CertificateStatus;
import com.google.android.libraries.social.populous.core.PersonFieldMetadata;

public final class EmailCertificateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        ClassLoader classLoader = AutoValue_Email_Certificate.X;
        // Reads must follow the order the fields were written in: metadata, then status, then the
        // string. Any mismatch misreads every later field.
        PersonFieldMetadata personFieldMetadata = (PersonFieldMetadata) parcel.readParcelable(classLoader);
        Email$Certificate$CertificateStatus email$Certificate$CertificateStatus = (Email$Certificate$CertificateStatus) parcel.readParcelable(classLoader);
        String readString = parcel.readString();
        return new AutoValue_Email_Certificate(personFieldMetadata, email$Certificate$CertificateStatus, readString);
    }

    @Override
    public final Object[] newArray(int size) {
        // Each of the size entries starts as null.
        return new AutoValue_Email_Certificate[size];
    }
}
