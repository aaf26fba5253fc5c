/*
 * Person value holding four contact-method lists, names, photos, metadata and extra data, with
 * equality, hashing and Parcel writing over the same thirteen fields. The constructor copies each
 * list and concatenates the four contact-method lists into allFields. It then passes names and
 * photos through prioritizeMatching, which, when prioritizeFirst is set, uses the first entry of
 * allFields to choose which one goes first. allFields is derived and takes part in neither equals,
 * hashCode nor the parcel.
 */
package com.google.android.libraries.social.populous;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.populous.core.ContactMethodField;
import com.google.android.libraries.social.populous.core.PersonExtendedData;
import com.google.android.libraries.social.populous.core.PersonFieldMetadata;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.AuxData;
import unnamed.ElementIterator;
import unnamed.FieldList;
import unnamed.ItemList;
import unnamed.ParcelHelper;
import unnamed.PersonCreator;
import unnamed.PersonField;
import unnamed.Preconditions3;
import unnamed.SourceInfo;
import unnamed.SyncInfo;

public final class Person implements Parcelable {

  public final AuxData auxData;
  public final FieldList emailFields;
  public final FieldList phoneFields;
  public final FieldList addressFields;
  public final FieldList otherFields;
  /**
   * Entry 0 is the reference that prioritizeMatching compares fields against.
   */
  public final ItemList allFields;
  public final FieldList names;
  public final FieldList photos;
  public final PersonExtendedData extendedData;
  public final PersonMetadata metadata;
  public final SourceInfo sourceInfo;
  public final String sourceLabel;
  public final SyncInfo syncInfo;
  public final boolean prioritizeFirst;

  public Person(
      final PersonMetadata metadata,
      final List emailFields,
      final List phoneFields,
      final List addressFields,
      final List otherFields,
      final List names,
      final List photos,
      final String sourceLabel,
      final boolean prioritizeFirst,
      final PersonExtendedData extendedData,
      final AuxData auxData,
      final SourceInfo sourceInfo,
      final SyncInfo syncInfo) {
    this.metadata = metadata;
    // The four lists are gathered in a fixed order, so allFields starts with emails, then phones,
    // addresses and others. For example, one email and two phones give a three-entry allFields
    // with the email at index 0.
    FieldList[] fieldGroups = new FieldList[4];
    this.emailFields = FieldList.copyOf(emailFields);
    fieldGroups[0] = this.emailFields;
    this.phoneFields = FieldList.copyOf(phoneFields);
    fieldGroups[1] = this.phoneFields;
    this.addressFields = FieldList.copyOf(addressFields);
    fieldGroups[2] = this.addressFields;
    this.otherFields = FieldList.copyOf(otherFields);
    fieldGroups[3] = this.otherFields;
    this.prioritizeFirst = prioritizeFirst;
    ArrayList combined = new ArrayList();
    int index = 0;

    while(true) {
      int count = fieldGroups.length;
      if (index >= count) {
        break;
      }

      FieldList group = fieldGroups[index];
      if (group != null) {
        combined.addAll(group);
      }

      ++index;
    }

    this.allFields = FieldList.toItemList(combined);
    this.sourceLabel = sourceLabel;
    this.extendedData = extendedData;
    this.auxData = auxData;
    this.sourceInfo = sourceInfo;
    this.syncInfo = syncInfo;
    // names and photos are set last because prioritizeMatching reads prioritizeFirst and
    // allFields. Run any earlier, it would still see those fields at their defaults (false and
    // null) and would leave both lists in their given order.
    this.names = this.prioritizeMatching(FieldList.copyOf(names));
    this.photos = this.prioritizeMatching(FieldList.copyOf(photos));
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final boolean equals(Object other) {
    // allFields is left out because it follows from the four contact-method lists, which are
    // compared.
    return other == this ? true : (other instanceof Person ? (boolean)(Objects.equals(this.metadata, ((Person)other).metadata) && Objects.equals(this.emailFields, ((Person)other).emailFields) && Objects.equals(this.phoneFields, ((Person)other).phoneFields) && Objects.equals(this.addressFields, ((Person)other).addressFields) && Objects.equals(this.otherFields, ((Person)other).otherFields) && Objects.equals(this.names, ((Person)other).names) && Objects.equals(this.photos, ((Person)other).photos) && Objects.equals(this.sourceLabel, ((Person)other).sourceLabel) && this.prioritizeFirst == ((Person)other).prioritizeFirst && Objects.equals(this.extendedData, ((Person)other).extendedData) && Objects.equals(this.auxData, ((Person)other).auxData) && Objects.equals(this.sourceInfo, ((Person)other).sourceInfo) && Objects.equals(this.syncInfo, ((Person)other).syncInfo)) : false);
  }

  @Override
  public final int hashCode() {
    PersonMetadata personMetadata = this.metadata;
    FieldList emails = this.emailFields;
    FieldList phones = this.phoneFields;
    FieldList addresses = this.addressFields;
    FieldList others = this.otherFields;
    FieldList nameList = this.names;
    FieldList photoList = this.photos;
    String label = this.sourceLabel;
    Boolean prioritize = this.prioritizeFirst;
    PersonExtendedData extended = this.extendedData;
    AuxData aux = this.auxData;
    SourceInfo source = this.sourceInfo;
    SyncInfo sync = this.syncInfo;
    // These are the same thirteen values that equals compares, so equal persons hash alike.
    Object[] values = new Object[]{personMetadata, emails, phones, addresses, others, nameList, photoList, label, prioritize, extended, aux, source, sync};
    return Objects.hash(values);
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    PersonMetadata personMetadata = this.metadata;
    // The write order is fixed and a reader has to follow it: metadata, the four contact-method
    // lists, the already reordered names and photos, and sourceLabel. After those come
    // prioritizeFirst as an int of 1 or 0, extendedData, and finally auxData, sourceInfo and
    // syncInfo.
    parcel.writeParcelable(personMetadata, 0);
    FieldList fields = this.emailFields;
    parcel.writeParcelableList(fields, 0);
    fields = this.phoneFields;
    parcel.writeParcelableList(fields, 0);
    fields = this.addressFields;
    parcel.writeParcelableList(fields, 0);
    fields = this.otherFields;
    parcel.writeParcelableList(fields, 0);
    fields = this.names;
    parcel.writeParcelableList(fields, 0);
    fields = this.photos;
    parcel.writeParcelableList(fields, 0);
    String label = this.sourceLabel;
    parcel.writeString(label);
    boolean prioritize = this.prioritizeFirst;
    int prioritizeValue;
    if (prioritize) {
      prioritizeValue = 1;
    } else {
      prioritizeValue = 0;
    }

    parcel.writeInt(prioritizeValue);
    PersonExtendedData extended = this.extendedData;
    parcel.writeParcelable(extended, 0);
    AuxData aux = this.auxData;
    ParcelHelper.writeNullableMessage(parcel, aux);
    SourceInfo source = this.sourceInfo;
    ParcelHelper.writeNullableMessage(parcel, source);
    SyncInfo sync = this.syncInfo;
    ParcelHelper.writeNullableMessage(parcel, sync);
  }

  /** Moves the first field that matches the source of the first contact method to the front. */
  public final FieldList prioritizeMatching(FieldList fields) {
    // The given list itself is returned when prioritizeFirst is false, when allFields is null or
    // empty, or when the scan passes every field without a match.
    if (this.prioritizeFirst) {
      ItemList all = this.allFields;
      if (all != null && !((AbstractCollection) all).isEmpty()) {
        ContactMethodField first = (ContactMethodField)all.get(0);
        int index = 0;
        while (index < ((AbstractCollection) fields).size()) {
          PersonField field = (PersonField)((List) fields).get(index);
          PersonFieldMetadata firstMetadata = first.getMetadata();
          PersonFieldMetadata fieldMetadata = field.getMetadata();
          int firstKind = firstMetadata.sourceKind;
          // A first contact method of sourceKind 1 matches whatever field sits at the current
          // index, which on the first pass is index 0. The result is then just a copy in the same
          // order.
          if (firstKind != 1) {
            int fieldKind = fieldMetadata.sourceKind;
            // Otherwise a field matches only when its sourceKind equals the first method's, or
            // both kinds are 2 or 8 in any mix, and its sourceId is equal as well. Example: with a
            // first method of kind 8 and id y, a field of kind 3 fails on kind, while a later
            // field of kind 2 with id y matches.
            if (firstKind != fieldKind && (firstKind != 2 && firstKind != 8 || fieldKind != 2 && fieldKind != 8)
                || !Objects.equals(firstMetadata.sourceId, fieldMetadata.sourceId)) {
              ElementIterator tags = ((FieldList) firstMetadata.tags).iteratorAt(0);
              if (!tags.hasNext()) {
                index++;
                continue;
              }
              tags.next().getClass();
              Preconditions3.fail();
              return null;
            }
          }

          // A new list is built and the given one is left as it was. The match is removed and
          // reinserted at 0 while the rest keep their order, so [A, B, C] with a match at index 2
          // becomes [C, A, B].
          ArrayList reordered = new ArrayList(fields);
          reordered.remove(index);
          reordered.add(0, field);
          return FieldList.copyOf(reordered);
        }
      }
    }

    return fields;
  }

  public static final Creator CREATOR = new PersonCreator();
}
