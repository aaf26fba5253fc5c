/*
 * Describes a discovered cast device and lets it cross process boundaries as an Android Parcel. It
 * holds an IPv4 address, an identifier, display and model names, a version, a single icon URI and
 * a list of further icons. writeToParcel and the Parcel constructor handle the same seven values
 * in the same order, so a new field must be added at the same position in both. Identity rests on
 * deviceId alone: equals and hashCode both use it, and two null ids count as equal.
 */
package com.google.cast;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;

public class CastDevice implements Parcelable {
    private InetAddress ipAddress;
    private String deviceId;
    private String friendlyName;
    private String modelName;
    private String deviceVersion;
    private Uri icon;
    private ArrayList icons;

    /**
     * A device built from an address starts with an empty icon list and a null id and names, which
     * the setters fill in afterwards.
     */
    public CastDevice(Inet4Address inet4Address0) {
        this.ipAddress = inet4Address0;
        this.icons = new ArrayList(0);
    }

    public CastDevice(Parcel parcel0) {
        this.deviceId = ((String)parcel0.readValue(null));
        String s = (String)parcel0.readValue(null);
        if(s != null) {
            try {
                InetAddress inetAddress = InetAddress.getByName(s);
                if(inetAddress instanceof Inet4Address) {
                    this.ipAddress = inetAddress;
                }
            }
            catch(UnknownHostException unused_ex) {
            }
        }

        this.friendlyName = ((String)parcel0.readValue(null));
        this.modelName = ((String)parcel0.readValue(null));
        this.deviceVersion = ((String)parcel0.readValue(null));
        // Uri.CREATOR pairs with the static Uri.writeToParcel used when writing, which also
        // handles a null icon.
        this.icon = (Uri)Uri.CREATOR.createFromParcel(parcel0);
        this.icons = new ArrayList(1);
        // Elements are resolved with this class's loader, so list entries must be types that this
        // loader can find.
        parcel0.readList(this.icons, CastDevice.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object object0) {
        if(object0 != this) {
            if(!(object0 instanceof CastDevice)) {
                return false;
            }

            // Two devices with id "abc" but different friendly names are equal, matching hashCode
            // below.
            if(this.deviceId == null) {
                return ((CastDevice)object0).deviceId == null;
            }

            return this.deviceId.equals(((CastDevice)object0).deviceId);
        }

        return true;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final String getDeviceVersion() {
        return this.deviceVersion;
    }

    public final String getFriendlyName() {
        return this.friendlyName;
    }

    public final Uri getIcon() {
        return this.icon;
    }

    public final InetAddress getIpAddress() {
        return this.ipAddress;
    }

    @Override
    public int hashCode() {
        return this.deviceId == null ? 0 : this.deviceId.hashCode();
    }

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public final void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public final void setFriendlyName(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    public final void setIcon(Uri uri) {
        this.icon = uri;
    }

    public final void setIcons(ArrayList arrayList) {
        this.icons = arrayList;
    }

    public final void setModelName(String modelName) {
        this.modelName = modelName;
    }

    @Override
    public String toString() {
        Object[] arr_object = new Object[2];
        arr_object[0] = this.friendlyName;
        arr_object[1] = this.deviceId;
        // Renders, for example, "Kitchen (abc)". Null fields print as the word null.
        return String.format("%s (%s)", arr_object);
    }

    @Override
    public void writeToParcel(Parcel parcel0, int v) {
        parcel0.writeValue(this.deviceId);
        String s = this.ipAddress == null ? null : this.ipAddress.getHostAddress();
        parcel0.writeValue(s);
        parcel0.writeValue(this.friendlyName);
        parcel0.writeValue(this.modelName);
        parcel0.writeValue(this.deviceVersion);
        Uri.writeToParcel(parcel0, this.icon);
        parcel0.writeList(this.icons);
    }

    public static final Creator CREATOR;

    static {
        new CastDeviceInitializer((byte) 0);
        CREATOR = new CastDeviceCreator();
    }
}
