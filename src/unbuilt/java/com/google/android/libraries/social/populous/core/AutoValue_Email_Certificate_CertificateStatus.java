/*
 * Holds a certificate status as a double score and an int status code, and writes both to a Parcel
 * with the score first.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.CertificateStatusCreator;
import unnamed.EnumMapper;
import unnamed.Preconditions3;

public final class AutoValue_Email_Certificate_CertificateStatus
extends $AutoValue_Email_Certificate_CertificateStatus implements Parcelable {

    public static final Parcelable.Creator CREATOR = new CertificateStatusCreator();

    static {
        AutoValue_Email_Certificate_CertificateStatus.class.getClassLoader();
    }

    public AutoValue_Email_Certificate_CertificateStatus(
            double score,
            int statusCode) {
        super();
        this.score = score;
        // A code of 0 is rejected with the "Null statusCode" message, so every instance built here
        // holds a nonzero code.
        if (statusCode == 0) {
            Preconditions3.throwNullPointerException("Null statusCode");
            throw null;
        } else {
            this.statusCode = statusCode;
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeDouble(this.score);
        // The stored code passes through EnumMapper.toValue before it is written, so the parcel
        // holds the mapped int and not the raw field.
        parcel.writeInt(EnumMapper.toValue(this.statusCode));
    }
}
