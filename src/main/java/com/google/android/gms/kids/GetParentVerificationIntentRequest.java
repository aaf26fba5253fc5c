/*
 * Parcelable request describing a parent verification: a verification type, a request type, an
 * account name, flags, challenge and proof bytes, success and failure PendingIntents, and a
 * version. equals and hashCode cover all nine fields and compare the byte arrays by content, so
 * requests built from equal arrays are equal and hash alike. writeToParcel emits the fields under
 * numbers 1 to 10 and writes no number 6.
 */
package com.google.android.gms.kids;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Arrays;
import java.util.Objects;

import unnamed.GetParentVerificationIntentRequestCreator;
import unnamed.ParcelWriter;

public final class GetParentVerificationIntentRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new GetParentVerificationIntentRequestCreator();
    public int version;
    public byte[] proof;
    public PendingIntent successIntent;
    public int verificationType;
    public PendingIntent failureIntent;
    public String accountName;
    public int flags;
    public byte[] challenge;
    public int requestType;

    /**
     * Leaves every field at its Java default of 0 or null.
     */
    public GetParentVerificationIntentRequest() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GetParentVerificationIntentRequest)) return false;
        GetParentVerificationIntentRequest otherRequest = (GetParentVerificationIntentRequest) other;
        // Integer.valueOf(...).equals autoboxes the other int, so this is plain value equality.
        if (!java.lang.Integer.valueOf(this.verificationType).equals(otherRequest.verificationType)) return false;
        if (!java.lang.Integer.valueOf(this.requestType).equals(otherRequest.requestType)) return false;
        if (!Objects.equals(this.accountName, otherRequest.accountName)) return false;
        if (!java.lang.Integer.valueOf(this.flags).equals(otherRequest.flags)) return false;
        // Arrays.equals compares content and treats two null arrays as equal.
        if (!Arrays.equals(this.challenge, otherRequest.challenge)) return false;
        if (!Objects.equals(this.successIntent, otherRequest.successIntent)) return false;
        if (!Objects.equals(this.failureIntent, otherRequest.failureIntent)) return false;
        if (!Arrays.equals(this.proof, otherRequest.proof)) return false;
        if (!java.lang.Integer.valueOf(this.version).equals(otherRequest.version)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode hashes the arrays by content, matching the Arrays.equals checks above.
        return Objects.hash(this.verificationType, this.requestType, this.accountName, this.flags, Arrays.hashCode(this.challenge), this.successIntent, this.failureIntent, Arrays.hashCode(this.proof), this.version);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int targetPosition = ParcelWriter.beginObjectHeader(20293, dest);
        ParcelWriter.writeFieldHeader(dest, 1, 4);
        dest.writeInt(this.verificationType);
        ParcelWriter.writeFieldHeader(dest, 2, 4);
        dest.writeInt(this.requestType);
        ParcelWriter.writeString(dest, 3, this.accountName);
        ParcelWriter.writeFieldHeader(dest, 4, 4);
        // this.flags is the field; the method parameter named flags is a separate value passed to
        // the PendingIntent writes.
        dest.writeInt(this.flags);
        ParcelWriter.writeByteArray(dest, 5, this.challenge);
        // Field numbers skip 6, so the success intent is 7, the proof is 8 and the failure intent
        // is 9.
        ParcelWriter.writeParcelable(dest, 7, this.successIntent, flags);
        ParcelWriter.writeByteArray(dest, 8, this.proof);
        ParcelWriter.writeParcelable(dest, 9, this.failureIntent, flags);
        ParcelWriter.writeFieldHeader(dest, 10, 4);
        dest.writeInt(this.version);
        ParcelWriter.finishObjectHeader(targetPosition, dest);
    }

    /**
     * The int argument is ignored, so this builds the same empty request as the no-arg
     * constructor.
     */
    public GetParentVerificationIntentRequest(int unused) {
    }
}
