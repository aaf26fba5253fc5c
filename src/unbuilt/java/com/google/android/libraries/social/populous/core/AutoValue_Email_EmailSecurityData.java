/*
 * Carries a single signed flag and writes it to a Parcel as its only content.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EmailSecurityDataCreator;

public final class AutoValue_Email_EmailSecurityData
extends $AutoValue_Email_EmailSecurityData implements Parcelable {

    public static final Parcelable.Creator CREATOR = new EmailSecurityDataCreator();
    public static final ClassLoader classLoader = AutoValue_Email_EmailSecurityData.class.getClassLoader();

    public AutoValue_Email_EmailSecurityData(
            boolean signed) {
        super();
        this.signed = signed;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // writeValue boxes the flag into a Boolean, so the parcel gets a type tag before the
        // value, and the reader must use readValue rather than a plain primitive read.
        parcel.writeValue(Boolean.valueOf(this.signed));
    }

}
