/*
 * Bundles eleven immutable values into one value object: an int version, five booleans and five
 * strings. The constructor takes every value in declaration order. equals and hashCode cover the
 * same eleven fields. writeToParcel emits them as numbered Parcel fields so the static creator can
 * rebuild the object.
 */
package com.google.android.gms.cast.internal;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Objects;

import unnamed.CastEurekaInfoCreator;
import unnamed.ParcelWriter;

public class CastEurekaInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new CastEurekaInfoCreator();
    public final int version;
    public final boolean setupComplete;
    public final boolean connected;
    public final String deviceName;
    public final String deviceModel;
    public final String manufacturer;
    public final String buildVersion;
    public final String locale;
    public final boolean optedIn;
    public final boolean multizoneSupported;
    public final boolean updateAvailable;

    public CastEurekaInfo(int version, boolean setupComplete, boolean connected, String deviceName, String deviceModel, String manufacturer, String buildVersion, String locale, boolean optedIn, boolean multizoneSupported, boolean updateAvailable) {
        this.version = version;
        this.setupComplete = setupComplete;
        this.connected = connected;
        this.deviceName = deviceName;
        this.deviceModel = deviceModel;
        this.manufacturer = manufacturer;
        this.buildVersion = buildVersion;
        this.locale = locale;
        this.optedIn = optedIn;
        this.multizoneSupported = multizoneSupported;
        this.updateAvailable = updateAvailable;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CastEurekaInfo)) {
            return false;
        }
        CastEurekaInfo castEurekaInfo = (CastEurekaInfo) obj;
        // Strings are compared with TextUtils.equals, which treats two nulls as equal and does not
        // throw when either side is null; ints and booleans compare directly.
        return this.version == castEurekaInfo.version && this.setupComplete == castEurekaInfo.setupComplete && this.connected == castEurekaInfo.connected && TextUtils.equals(this.deviceName, castEurekaInfo.deviceName) && TextUtils.equals(this.deviceModel, castEurekaInfo.deviceModel) && TextUtils.equals(this.manufacturer, castEurekaInfo.manufacturer) && TextUtils.equals(this.buildVersion, castEurekaInfo.buildVersion) && TextUtils.equals(this.locale, castEurekaInfo.locale) && this.optedIn == castEurekaInfo.optedIn && this.multizoneSupported == castEurekaInfo.multizoneSupported && this.updateAvailable == castEurekaInfo.updateAvailable;
    }

    public final int hashCode() {
        // Objects.hash accepts null strings and covers exactly the fields that equals compares, so
        // equal instances produce the same hash.
        return Objects.hash(Integer.valueOf(this.version), Boolean.valueOf(this.setupComplete), Boolean.valueOf(this.connected), this.deviceName, this.deviceModel, this.manufacturer, this.buildVersion, this.locale, Boolean.valueOf(this.optedIn), Boolean.valueOf(this.multizoneSupported), Boolean.valueOf(this.updateAvailable));
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelWriter.beginObjectHeader(20293, parcel);
        // Field ids run from 2 to 12 in declaration order, and each int or boolean is preceded by
        // a header whose size argument is 4, pairing with the int written next.
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(this.version);
        ParcelWriter.writeFieldHeader(parcel, 3, 4);
        // Booleans become ints: a true setupComplete writes 1 under id 3, and a false one writes
        // 0.
        parcel.writeInt(this.setupComplete ? 1 : 0);
        ParcelWriter.writeFieldHeader(parcel, 4, 4);
        parcel.writeInt(this.connected ? 1 : 0);
        // The five strings go through writeString under ids 5 to 9 and are passed as they are,
        // including null.
        ParcelWriter.writeString(parcel, 5, this.deviceName);
        ParcelWriter.writeString(parcel, 6, this.deviceModel);
        ParcelWriter.writeString(parcel, 7, this.manufacturer);
        ParcelWriter.writeString(parcel, 8, this.buildVersion);
        ParcelWriter.writeString(parcel, 9, this.locale);
        ParcelWriter.writeFieldHeader(parcel, 10, 4);
        parcel.writeInt(this.optedIn ? 1 : 0);
        ParcelWriter.writeFieldHeader(parcel, 11, 4);
        parcel.writeInt(this.multizoneSupported ? 1 : 0);
        ParcelWriter.writeFieldHeader(parcel, 12, 4);
        parcel.writeInt(this.updateAvailable ? 1 : 0);
        ParcelWriter.finishObjectHeader(headerStart, parcel);
    }
}
