/*
 * Packs a URL, a list and an int of flags, all fixed at construction, into a parcel as fields 2 to
 * 4.
 */
package com.google.android.gms.safebrowsing.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

import unnamed.ParcelWriter;
import unnamed.SafeBrowsingRequestCreator;

public class SafeBrowsingRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new SafeBrowsingRequestCreator();
    public final int flags;
    public final List items;
    public final String url;

    /**
     * Arguments come as flags, url, items, while the parcel writes url, items, flags.
     */
    public SafeBrowsingRequest(int flags, String url, List items) {
        this.url = url;
        this.items = items;
        this.flags = flags;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int token = ParcelWriter.beginObjectHeader(20293, out);
        ParcelWriter.writeString(out, 2, this.url);
        ParcelWriter.writeList(3, out, this.items);
        // this.flags is required here because the method parameter flags shadows the field;
        // without it the parcelable write flags would be written instead.
        int wsFlags = this.flags;
        ParcelWriter.writeFieldHeader(out, 4, 4);
        out.writeInt(wsFlags);
        ParcelWriter.finishObjectHeader(token, out);
    }

}
