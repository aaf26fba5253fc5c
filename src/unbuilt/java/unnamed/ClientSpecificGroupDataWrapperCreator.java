/*
 * Parcelable creator for ClientSpecificGroupDataWrapper: createFromParcel reads one
 * ClientSpecificGroupData through its CREATOR and wraps it, and newArray allocates a wrapper-typed
 * array of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.populous.ClientSpecificGroupDataWrapper;

public final class ClientSpecificGroupDataWrapperCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      ClientSpecificGroupData data = (ClientSpecificGroupData)ParcelUtils.readParcelable(parcel, ClientSpecificGroupData.CREATOR);
      return new ClientSpecificGroupDataWrapper(data);
   }

   @Override
   public final Object[] newArray(int size) {
      return new ClientSpecificGroupDataWrapper[size];
   }
}
