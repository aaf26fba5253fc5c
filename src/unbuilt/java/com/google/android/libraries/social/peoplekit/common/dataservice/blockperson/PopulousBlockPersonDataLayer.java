/*
 * Sends a block-person lookup through a request runner and attaches a result callback that runs on
 * an executor. Only the config is written when the object is parcelled.
 */
package com.google.android.libraries.social.peoplekit.common.dataservice.blockperson;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.peoplekit.common.dataservice.PeopleKitBlockPersonDataLayer;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;

import java.util.concurrent.ExecutorService;

import unnamed.BlockPersonCallback;
import unnamed.BlockPersonLayerCreator;
import unnamed.CallableFutureTask;
import unnamed.Futures2;
import unnamed.PopulousRequestRunner;

public final class PopulousBlockPersonDataLayer implements PeopleKitBlockPersonDataLayer {
    public static final Parcelable.Creator CREATOR = new BlockPersonLayerCreator();
    public PopulousRequestRunner dataClient;
    public PeopleKitConfig config;
    public ExecutorService executor;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * Returns the same future that dataClient.lookup produced, after passing it with a new
     * BlockPersonCallback and executor to Futures2.addCallback. The caller and the callback
     * therefore observe one result.
     */
    public final CallableFutureTask requestBlock(String str, String str2) {
        CallableFutureTask lookup = this.dataClient.lookup(str, str2);
        Futures2.addCallback(lookup, new BlockPersonCallback(), this.executor);
        return lookup;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Only config goes into the parcel. dataClient and executor are not written, so they are
        // not carried across.
        parcel.writeParcelable(this.config, i);
    }
}
