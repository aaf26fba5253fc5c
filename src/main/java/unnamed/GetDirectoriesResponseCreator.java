/*
 * Rebuilds a GetDirectoriesResponse from a Parcel. It reads the header to learn where the object
 * ends, then walks field headers up to that position. It reads field 1 as a typed list of
 * PeopleProviderDirectory and skips every other field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.people.peopleprovider.GetDirectoriesResponse;
import com.google.android.gms.people.peopleprovider.PeopleProviderDirectory;

import java.util.Collections;
import java.util.List;

public final class GetDirectoriesResponseCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int beginObjectHeader = ParcelReader2.validateObjectHeader(parcel);
    List list = null;
    while (parcel.dataPosition() < beginObjectHeader) {
      int readInt = parcel.readInt();
      // Only the low 16 bits hold the field id, so a header of 0x00050001 counts as field 1.
      if ((65535 & readInt) != 1) {
        ParcelReader2.skipUnknownField(readInt, parcel);
      } else {
        list = ParcelReader2.readTypedList(parcel, readInt, PeopleProviderDirectory.CREATOR);
      }
    }
    ParcelReader2.ensureAtEnd(beginObjectHeader, parcel);
    GetDirectoriesResponse getDirectoriesResponse = new GetDirectoriesResponse();
    // When no field 1 was read, directories is set to the empty list rather than left null.
    if (list == null) {
      list = Collections.EMPTY_LIST;
    }
    getDirectoriesResponse.directories = list;
    return getDirectoriesResponse;
  }

  @Override
  public final Object[] newArray(int size) {
    return new GetDirectoriesResponse[size];
  }
}
