/*
 * Parcelable response that pairs a Status with the corpus's RegisterCorpusInfo. Callers read the
 * status through Result.getStatus and the info from the public field, and CREATOR rebuilds
 * instances from a parcel.
 */
package com.google.android.gms.search.corpora;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.appdatasearch.RegisterCorpusInfo;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.GetCorpusInfoCallResponseCreator;
import unnamed.Result;
import unnamed.SafeParcelWriter;

/**
 * GetCorpusInfoCall Response.
 */
public class GetCorpusInfoCall$Response extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator CREATOR = new GetCorpusInfoCallResponseCreator();
    public RegisterCorpusInfo corpusInfo;
    public Status status;

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Status goes in as field 1 and corpusInfo as field 2, both between the begin and finish
        // header calls that bracket this object.
        int startPosition = SafeParcelWriter.beginObjectHeader(dest, 20293);
        SafeParcelWriter.writeParcelable(dest, 1, this.status, flags);
        SafeParcelWriter.writeParcelable(dest, 2, this.corpusInfo, flags);
        SafeParcelWriter.finishObjectHeader(dest, startPosition);
    }
}
