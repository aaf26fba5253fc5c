package com.google.cast;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The parcel layout is three ints (width, height, density) followed by the URI as a nullable
 * string. The Parcel constructor must read them in that same order.
 */
public final class CastDeviceIcon implements Parcelable {
    private int width;
    private int height;
    private int density;
    private Uri uri;

    public CastDeviceIcon(int v, int v1, int v2, Uri uri0) {
        this.width = v;
        this.height = v1;
        this.density = v2;
        this.uri = uri0;
    }

    public CastDeviceIcon(Parcel parcel0) {
        this.width = parcel0.readInt();
        this.height = parcel0.readInt();
        this.density = parcel0.readInt();
        String s = (String)parcel0.readValue(null);
        if(s != null) {
            this.uri = Uri.parse(s);
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel0, int v) {
        parcel0.writeInt(this.width);
        parcel0.writeInt(this.height);
        parcel0.writeInt(this.density);
        // The URI is written as a string rather than a Uri parcel, so a null URI survives the
        // round trip and is parsed back with Uri.parse.
        String s = this.uri != null ? this.uri.toString() : null;
        parcel0.writeValue(s);
    }
    public static final Creator CREATOR;

    static {
        CREATOR = new CastDeviceIconCreator();
    }
}
