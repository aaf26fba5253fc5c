/*
 * Parcelable creator that rebuilds a PopulousBlockPersonDataLayer from a parcel by reading one
 * PeopleKitConfig into its V field, and makes typed arrays of that layer.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.peoplekit.common.dataservice.blockperson.PopulousBlockPersonDataLayer;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;

public final class BlockPersonLayerCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        PopulousBlockPersonDataLayer populousBlockPersonDataLayer = new PopulousBlockPersonDataLayer();
        // The config's class loader lets the parcel resolve the PeopleKitConfig class; reads must
        // follow the order the writer used.
        populousBlockPersonDataLayer.V = (PeopleKitConfig) parcel.readParcelable(PeopleKitConfig.class.getClassLoader());
        return populousBlockPersonDataLayer;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Returns an array of nulls of the requested length, as the Parcelable contract expects.
        return new PopulousBlockPersonDataLayer[size];
    }
}
