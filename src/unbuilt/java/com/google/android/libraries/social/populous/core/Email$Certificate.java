/*
 * Sorts email certificates with revoked ones first, then by status, then by id.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcelable;

public abstract class Email$Certificate implements Comparable, Parcelable {

    @Override
    public final int compareTo(Object o) {
        $AutoValue_Email_Certificate other = ($AutoValue_Email_Certificate) o;
        $AutoValue_Email_Certificate self = ($AutoValue_Email_Certificate) this;
        boolean revoked = self.info.revoked;
        // If exactly one certificate is revoked, it sorts first (-1 when self is revoked).
        // Otherwise compareStatus decides, and the id breaks a tie at 0.
        int i = revoked != other.info.revoked ? revoked ? -1 : 1 : self.status.compareStatus(other.status);
        return i != 0 ? i : self.id.compareTo(other.id);
    }
}
