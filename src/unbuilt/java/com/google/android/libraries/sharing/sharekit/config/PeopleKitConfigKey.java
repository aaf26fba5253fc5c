/*
 * Stateless singleton key tied to PeopleKitConfigImpl values. getCreator hands out the value
 * type's creator, so whoever holds the key can read a matching value from a parcel, while CREATOR
 * rebuilds the key itself.
 */
package com.google.android.libraries.sharing.sharekit.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.sharing.sharekit.data.ParcelableKey;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfigImpl;

import unnamed.PeopleKitConfigKeyCreator;

/** A type-safe key corresponding to a {@link PeopleKitConfigImpl}. */
public final class PeopleKitConfigKey implements ParcelableKey {
    public static final PeopleKitConfigKey INSTANCE = new PeopleKitConfigKey();
    /**
     * The value type's creator, returned by getCreator; distinct from CREATOR below, which
     * rebuilds this key.
     */
    public static final Parcelable.Creator creator = PeopleKitConfigImpl.CREATOR;
    public static final Parcelable.Creator CREATOR = new PeopleKitConfigKeyCreator();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        // Every instance counts as equal, because the key has no fields.
        return this == o || o instanceof PeopleKitConfigKey;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps hashCode consistent with equals, which treats every instance alike.
        return -1073839111;
    }

    @Override
    public final Parcelable.Creator getCreator() {
        return creator;
    }

    @Override
    public final String toString() {
        return "PeopleKitConfigKey";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Only a fixed int is written; no instance state exists to store.
        dest.writeInt(1);
    }
}
