/*
 * Holds one icon's width, height, density and optional image URI, and copies them through an
 * Android Parcel. The Parcel constructor reads the fields in exactly the order writeToParcel
 * writes them, so the two must change together.
 */
package com.google.cast;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class CastDeviceIcon implements Parcelable {
    private int width;
    private int height;
    private int density;
    private Uri uri;

    public CastDeviceIcon(int width, int height, int density, Uri uri) {
        this.width = width;
        this.height = height;
        this.density = density;
        this.uri = uri;
    }

    public CastDeviceIcon(Parcel parcel) {
        this.width = parcel.readInt();
        this.height = parcel.readInt();
        this.density = parcel.readInt();
        // The URI travels as a nullable string through writeValue/readValue, so an icon without a
        // URI comes back with uri left null rather than failing in Uri.parse.
        String uriString = (String)parcel.readValue(null);
        if(uriString != null) {
            this.uri = Uri.parse(uriString);
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
        parcel.writeInt(this.density);
        String uriString = this.uri != null ? this.uri.toString() : null;
        parcel.writeValue(uriString);
    }
    public static final Creator CREATOR;

    static {
        CREATOR = new CastDeviceIconCreator();
    }
}
