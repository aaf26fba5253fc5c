package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ApiMetadataCreator;
import unnamed.ParcelWriter;

/**
 * Metadata that a service's callback sends after its result: compliance options (id 1), a flag
 * (id 2) and the source user's context (id 3), as ApiMetadataCreator reads them.
 */
public final class ApiMetadata extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ApiMetadataCreator();
    public final ComplianceOptions U;
    public final boolean V;
    public final SourceUserContext W;

    public ApiMetadata(ComplianceOptions complianceOptions, boolean flag, SourceUserContext sourceUserContext) {
        this.U = complianceOptions;
        this.V = flag;
        this.W = sourceUserContext;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(20293, dest);
        ParcelWriter.writeParcelable(dest, 1, this.U, flags);
        ParcelWriter.writeFieldHeader(dest, 2, 4);
        dest.writeInt(this.V ? 1 : 0);
        ParcelWriter.writeParcelable(dest, 3, this.W, flags);
        ParcelWriter.finishObjectHeader(start, dest);
    }
}
