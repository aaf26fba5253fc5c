/*
 * An immutable autocompletion value with a required object type and list of matches, plus an
 * optional person, group and extra. The constructor rejects null for the required fields, and
 * writeToParcel flattens the fields in a fixed order for the CREATOR to read back.
 */
package com.google.android.libraries.social.populous;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AutocompletionCreator;
import unnamed.AutocompletionExtra;
import unnamed.FieldList;
import unnamed.MatchCollection;
import unnamed.ObjectType;
import unnamed.ParcelWriter;
import unnamed.Preconditions3;

public final class AutoValue_Autocompletion extends $AutoValue_Autocompletion implements Parcelable {

  public AutoValue_Autocompletion(
      ObjectType objectType,
      FieldList matchesList,
      Person person,
      Group group,
      AutocompletionExtra extra) {
    // Only objectType and matchesList are checked; person, group and extra may be null and are
    // handled by presence bytes when parcelled.
    if (objectType == null) {
      Preconditions3.throwNullPointer("Null objectType");
      throw null;
    }
    this.objectType = objectType;
    if (matchesList == null) {
      Preconditions3.throwNullPointer("Null matchesList");
      throw null;
    }
    this.matchesList = matchesList;
    this.person = person;
    this.group = group;
    this.extra = extra;
  }

  /**
   * Parcel uses this to rebuild instances; it must read fields in the same order writeToParcel
   * writes them.
   */
  public static final Parcelable.Creator CREATOR = new AutocompletionCreator();

  public static final ClassLoader classLoader = AutoValue_Autocompletion.class.getClassLoader();

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    AutocompletionExtra autocompletionExtra = extra;
    Group groupValue = group;
    // The enum is stored by ordinal, so reordering its constants changes how previously written
    // parcels decode.
    dest.writeInt(objectType.ordinal());
    MatchCollection value_ = matchesList;
    dest.writeParcelableArray((Parcelable[]) value_.toArray(new Parcelable[0]), 0);

    // Each optional value is preceded by a presence byte.
    Person personValue = person;
    // For example, a null person writes the single byte 0 and nothing else, while a non-null
    // person writes 1 followed by the parcelable.
    dest.writeByte((byte) ((personValue == null) ? 0 : 1));
    if (personValue != null) {
      dest.writeParcelable(personValue, 0);
    }
    dest.writeByte((byte) ((groupValue == null) ? 0 : 1));
    if (groupValue != null) {
      dest.writeParcelable(groupValue, 0);
    }
    dest.writeByte((byte) ((autocompletionExtra == null) ? 0 : 1));
    if (autocompletionExtra != null) {
      ParcelWriter.write(dest, autocompletionExtra);
    }
  }
}
