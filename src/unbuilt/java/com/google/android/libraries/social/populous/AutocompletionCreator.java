/*
 * Rebuilds an autocompletion from a Parcel by reading its fields in a fixed sequence: the object
 * type ordinal, the contact-method array, then person, group and custom data, each behind a
 * presence byte. Custom data is decoded as a protocol buffer message using the generated extension
 * registry.
 */
package com.google.android.libraries.social.populous;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.populous.core.ContactMethodField;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import unnamed.ContactMethodFieldList;
import unnamed.CustomData;
import unnamed.ImmutableCollection;
import unnamed.Lists;
import unnamed.ObjectType;
import unnamed.ProtoParser;

public final class AutocompletionCreator implements Parcelable.Creator<AutoValue_Autocompletion> {
  @Override
  public final AutoValue_Autocompletion createFromParcel(Parcel parcel) {
    ClassLoader classLoader = AutoValue_Autocompletion.classLoader;
    // The type is stored as an ordinal; a value outside ObjectType.values() throws
    // ArrayIndexOutOfBoundsException.
    ObjectType objectType = ObjectType.values()[parcel.readInt()];
    // The raw parcelable array is copied into a list, turned back into a typed array and copied
    // again, which yields an immutable list of ContactMethodField.
    ContactMethodFieldList contactMethodFieldList = Lists.copyOfArray((ContactMethodField[]) ((ImmutableCollection) Lists.copyOfArray(parcel.readParcelableArray(ContactMethodField.class.getClassLoader()))).toArray(new ContactMethodField[0]));
    // A presence byte of 1 means the value follows; any other byte yields null, and nothing more
    // is read for that field.
    Person person = parcel.readByte() == 1 ? (Person) parcel.readParcelable(classLoader) : null;
    Group group = parcel.readByte() == 1 ? (Group) parcel.readParcelable(classLoader) : null;
    CustomData customData = null;
    if (parcel.readByte() == 1) {
      CustomData customData2 = CustomData.DEFAULT_INSTANCE;
      ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getGeneratedRegistry();
      try {
        MessageLite message = ProtoParser.parse(parcel, customData2, generatedRegistry);
        customData = (CustomData) message;
      } catch (InvalidProtocolBufferException e) {
        // A malformed message surfaces as an unchecked exception, so callers of createFromParcel
        // have no checked exception to handle.
        throw new RuntimeException(e);
      }

    }
    return new AutoValue_Autocompletion(objectType, contactMethodFieldList, person, group, customData);
  }

  @Override // android.os.Parcelable.Creator
  public final AutoValue_Autocompletion[] newArray(int i) {
    // Under the Parcelable.Creator contract this returns an array of the given size with every
    // slot null.
    return new AutoValue_Autocompletion[i];
  }
}
