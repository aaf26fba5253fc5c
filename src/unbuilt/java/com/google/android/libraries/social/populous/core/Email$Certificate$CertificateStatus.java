/*
 * Abstract status of an email certificate that sorts by an encoded code and then by score.
 * compareTo delegates to compareStatus, which Email$Certificate also calls.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcelable;

import unnamed.EnumConverters;

public abstract class Email$Certificate$CertificateStatus implements Comparable, Parcelable {

    public static final boolean assertionsOff;

    static {
        assertionsOff = false;
        new AutoValue_Email_Certificate_CertificateStatus(0.0, 1);
    }

    @Override
    public final int compareTo(Object o) {
        return compareStatus((Email$Certificate$CertificateStatus) o);
    }

    // Orders by encoded status code, then by descending score.
    public final int compareStatus(Email$Certificate$CertificateStatus other) {
        // Both sides are cast to the AutoValue subclass, so any other subclass throws
        // ClassCastException.
        $AutoValue_Email_Certificate_CertificateStatus self = ($AutoValue_Email_Certificate_CertificateStatus) this;
        $AutoValue_Email_Certificate_CertificateStatus otherStatus = ($AutoValue_Email_Certificate_CertificateStatus) other;
        int otherCode = otherStatus.code;
        int code = self.code;
        // Equal codes fall to score with the arguments swapped. Self 0.9 against other 0.5 gives
        // compare(0.5, 0.9) = -1, so the higher score sorts first.
        return code != otherCode ? Integer.compare(EnumConverters.encodeByte(code), EnumConverters.encodeByte(otherStatus.code)) : Double.compare(otherStatus.score, self.score);
    }
}
