/*
 * Rebuilds an AutoValue_ContainerInfo from a Parcel by reading, in order, an int mapped through
 * ContainerTypes.fromValue, a string id, and a Boolean read with AutoValue_ContainerInfo.X. The
 * read order must match the order the data was written.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.populous.core.AutoValue_ContainerInfo;

public final class ContainerInfoCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      Object creator = AutoValue_ContainerInfo.CREATOR;
      int containerType = ContainerTypes.fromValue(parcel.readInt());
      String id = parcel.readString();
      // A null value in the parcel fails here on unboxing.
      boolean booleanValue = (Boolean) parcel.readValue(AutoValue_ContainerInfo.X);
      return new AutoValue_ContainerInfo(id, containerType, booleanValue);
   }

   @Override
   public final Object[] newArray(int size) {
      return new AutoValue_ContainerInfo[size];
   }
}
