/*
 * Parcelable creator that rebuilds a data layer by reading a single parcelable config; newArray
 * returns a typed array of the requested size with every element null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.peoplekit.common.dataservice.groups.PopulousGroupsDataLayer;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;

public final class PopulousGroupsDataLayerCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      PopulousGroupsDataLayer layer = new PopulousGroupsDataLayer();
      // The config class's own loader is passed so that readParcelable can resolve that class
      // while unparcelling.
      ClassLoader loader = PeopleKitConfig.class.getClassLoader();
      layer.W = (PeopleKitConfig) parcel.readParcelable(loader);
      return layer;
   }

   @Override
   public final Object[] newArray(int size) {
      return new PopulousGroupsDataLayer[size];
   }
}
