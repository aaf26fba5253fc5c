/*
 * Holds one mutation request that travels as a safe parcel: a request type, things, names, removed
 * names, an action, a namespace and a tag. The constructor fixes all fields once. writeToParcel
 * writes them in numbered order between an opening header call and finishObjectHeader. CREATOR is
 * the creator Android uses to rebuild the object from a parcel.
 */
package com.google.firebase.appindexing.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.MutateRequestCreator;
import unnamed.SafeParcelWriter;

public class MutateRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new MutateRequestCreator();
    public final ActionImpl action;
    public final String[] names;
    public final String namespace;
    public final String[] removedNames;
    public final int requestType;
    public final String tag;
    public final Thing[] things;

    /**
     * Only 0, 1, 2, 3, 4, 6 and 7 are kept as given; for example 5 or -1 is stored as 0, while 7
     * stays 7.
     */
    public MutateRequest(int requestType, Thing[] things, String[] names, String[] removedNames, ActionImpl action, String namespace, String tag) {
        // Unknown request types fall back to 0.
        this.requestType = (requestType == 0 || requestType == 1 || requestType == 2 || requestType == 3 || requestType == 4 || requestType == 6 || requestType == 7) ? requestType : 0;
        // The arrays, action and strings are stored as the same references passed in, with no null
        // checks, so null is accepted for each.
        this.things = things;
        this.names = names;
        this.removedNames = removedNames;
        this.action = action;
        this.namespace = namespace;
        this.tag = tag;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here must reach finishObjectHeader after the last field, so every
        // field write stays between these two calls.
        int headerPosition = SafeParcelWriter.a(parcel, 20293);
        int type = this.requestType;
        // Field number 1 carries the request type, which is written as a raw int right after this
        // call.
        SafeParcelWriter.g(parcel, 1, 4);
        parcel.writeInt(type);
        Thing[] things = this.things;
        // Field numbers run 1, 2, 3, 5, 6, 7, 8; number 4 is skipped in this sequence.
        SafeParcelWriter.s(parcel, 2, things, flags);
        SafeParcelWriter.q(parcel, 3, this.names);
        SafeParcelWriter.q(parcel, 5, this.removedNames);
        SafeParcelWriter.o(parcel, 6, this.action, flags);
        SafeParcelWriter.p(parcel, 7, this.namespace);
        SafeParcelWriter.p(parcel, 8, this.tag);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
