/*
 * Holds the target-selection screen's current route, an optional title and a map of extra
 * key-value data, and writes them to a Parcel. activeRoute can be replaced through the setter, and
 * equals and hashCode both depend on it. RuntimeConfiguration writes this object inline by calling
 * writeToParcel directly.
 */
package com.google.android.libraries.sharing.sharekit.data;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.RuntimeUtils;
import unnamed.ShareConfig;
import unnamed.TargetSelectConfigCreator;

public final class TargetSelectConfig implements ShareConfig, Parcelable {
    public static final Parcelable.Creator CREATOR = new TargetSelectConfigCreator();
    public final String stepTitle;
    public final ParcelableMap keyValueData;
    /**
     * Not final, and it feeds equals and hashCode, so changing it changes the object's hash.
     */
    public String activeRoute;

    @Override
    public final String toString() {
        return "TargetSelectConfig(activeRoute=" + this.activeRoute + ", stepTitle=" + this.stepTitle + ", keyValueData=" + this.keyValueData + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TargetSelectConfig)) {
            return false;
        }
        TargetSelectConfig o = (TargetSelectConfig) other;
        return !RuntimeUtils.areEqual(this.activeRoute, o.activeRoute) ? false : !RuntimeUtils.areEqual(this.stepTitle, o.stepTitle) ? false : !this.keyValueData.equals(o.keyValueData) ? false : true;
    }

    @Override
    public final int hashCode() {
        // activeRoute must be non-null here, while a null stepTitle adds 0. The map is hashed
        // through its data field.
        int result = this.activeRoute.hashCode() * 31;
        String title = this.stepTitle;
        return (((result + (title == null ? 0 : title.hashCode())) * 31) + this.keyValueData.data.hashCode());
    }

    public TargetSelectConfig(String activeRoute, String stepTitle, ParcelableMap keyValueData) {
        this.activeRoute = activeRoute;
        this.stepTitle = stepTitle;
        this.keyValueData = keyValueData;
    }

    /**
     * Replaces the route in place, which changes both equality and the hash code.
     */
    @Override
    public final void setActiveRoute(String activeRoute) {
        this.activeRoute = activeRoute;
    }

    @Override
    public final String getActiveRoute() {
        return this.activeRoute;
    }

    @Override
    public final ParcelableMap getKeyValueData() {
        return this.keyValueData;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel arg, int i) {
        // Writes the fields in order as route, title, then map, and a reader must follow the same
        // order.
        arg.writeString(this.activeRoute);
        arg.writeString(this.stepTitle);
        arg.writeParcelable(this.keyValueData, i);
    }
}
