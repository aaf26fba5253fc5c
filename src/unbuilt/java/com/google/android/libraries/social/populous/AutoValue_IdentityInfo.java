/*
 * Wraps one required ItemList of source ids and writes it to a Parcel as a Parcelable array, so
 * each element must be Parcelable.
 */
package com.google.android.libraries.social.populous;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.IdentityInfoCreator;
import unnamed.ItemList;
import unnamed.Preconditions3;

public final class AutoValue_IdentityInfo extends $AutoValue_IdentityInfo implements Parcelable {

  public AutoValue_IdentityInfo(final ItemList sourceIdsList) {
    // A null list is refused through Preconditions3.nullPointer, while an empty list is accepted.
    if (sourceIdsList == null) {
      Preconditions3.nullPointer("Null sourceIdsList");
      throw null;
    } else {
      this.sourceIdsList = sourceIdsList;
    }
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    ItemList ids = this.sourceIdsList;
    Parcelable[] idArray = (Parcelable[])ids.toArray(new Parcelable[0]);
    // writeParcelableArray writes each element's class name with it, so the reader needs no
    // element type in advance.
    parcel.writeParcelableArray(idArray, 0);
  }

  public static final Creator CREATOR = new IdentityInfoCreator();

  static {
    AutoValue_IdentityInfo.class.getClassLoader();
  }
}
