/*
 * Holds the settings for a permissions step: a route, a title, a ParcelableMap of key-value data,
 * optional group ids, an optional large-screen flag and a set of group member relations. The mask
 * constructor fills the chosen arguments with defaults and forwards to the full constructor, which
 * stores every value. equals compares all nine fields through RuntimeUtils.areEqual, and hashCode
 * folds them with the factor 31. writeToParcel writes them in declaration order. Only activeRoute
 * can change after construction, through setActiveRoute.
 */
package com.google.android.libraries.sharing.sharekit.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Set;

import unnamed.EmptySets;
import unnamed.GroupMemberRelation;
import unnamed.PermissionsConfigCreator;
import unnamed.RuntimeUtils;
import unnamed.ShareConfig;

/** Class holding configuration for permissions screen. */
public final class PermissionsConfig implements ShareConfig, Parcelable {

  public static final Parcelable.Creator CREATOR = new PermissionsConfigCreator();

  /**
   * Part of equals and hashCode, so a call to setActiveRoute changes the hash of a config already
   * held in a hash-based collection.
   */
  public String activeRoute;
  /**
   * The mask constructor always passes null here, so only the full constructor can set a title.
   */
  public final String stepTitle;
  public final ParcelableMap keyValueData;
  public final String groupId;
  public final String groupActionHandlerId;
  public final String groupStringProviderId;
  public final String groupImageFetchingProviderId;
  /**
   * Has three states, null, true and false, which writeToParcel keeps apart with a presence int.
   */
  public final Boolean isLargeScreen;
  /**
   * The mask constructor always passes EmptySets.EMPTY_SET, so only the full constructor supplies
   * relations.
   */
  public final Set groupMemberRelations;

  /** Each set bit of defaultsMask replaces the matching argument with its default value. */
  public PermissionsConfig(
      String activeRoute,
      ParcelableMap keyValueData,
      String groupId,
      String groupActionHandlerId,
      String groupStringProviderId,
      String groupImageFetchingProviderId,
      Boolean isLargeScreen,
      int defaultsMask) {
    // Each set bit picks a default. 1 gives an empty activeRoute, 4 a new empty map, and 8 through
    // 0x80 give null. stepTitle is always null and groupMemberRelations always an empty set, so
    // bits 2 and 0x100 have no effect. Example: mask 0x1FD (1+4+8+0x10+0x20+0x40+0x80+0x100) takes
    // every default.
    this(
        (defaultsMask & 1) != 0 ? "" : activeRoute,
        null,
        (defaultsMask & 4) != 0 ? new ParcelableMap() : keyValueData,
        (defaultsMask & 8) != 0 ? null : groupId,
        (defaultsMask & 0x10) != 0 ? null : groupActionHandlerId,
        (defaultsMask & 0x20) != 0 ? null : groupStringProviderId,
        (defaultsMask & 0x40) != 0 ? null : groupImageFetchingProviderId,
        (defaultsMask & 0x80) != 0 ? null : isLargeScreen,
        EmptySets.EMPTY_SET);
  }

  /**
   * Stores each argument as given, with no copies or checks. hashCode needs activeRoute,
   * keyValueData and groupMemberRelations to be non-null, and writeToParcel needs
   * groupMemberRelations non-null.
   */
  public PermissionsConfig(
      String activeRoute,
      String stepTitle,
      ParcelableMap keyValueData,
      String groupId,
      String groupActionHandlerId,
      String groupStringProviderId,
      String groupImageFetchingProviderId,
      Boolean isLargeScreen,
      Set groupMemberRelations) {
    this.activeRoute = activeRoute;
    this.stepTitle = stepTitle;
    this.keyValueData = keyValueData;
    this.groupId = groupId;
    this.groupActionHandlerId = groupActionHandlerId;
    this.groupStringProviderId = groupStringProviderId;
    this.groupImageFetchingProviderId = groupImageFetchingProviderId;
    this.isLargeScreen = isLargeScreen;
    this.groupMemberRelations = groupMemberRelations;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final boolean equals(Object o) {
    // Starts as true for the identity and all-fields-match paths; any other object falls through
    // to false.
    boolean result = true;
    if (this != o) {
      if (o instanceof PermissionsConfig) {
        PermissionsConfig config = (PermissionsConfig) o;
        if (RuntimeUtils.areEqual(activeRoute, config.activeRoute)
            && RuntimeUtils.areEqual(stepTitle, config.stepTitle)
            && RuntimeUtils.areEqual(keyValueData, config.keyValueData)
            && RuntimeUtils.areEqual(groupId, config.groupId)
            && RuntimeUtils.areEqual(groupActionHandlerId, config.groupActionHandlerId)
            && RuntimeUtils.areEqual(groupStringProviderId, config.groupStringProviderId)
            && RuntimeUtils.areEqual(groupImageFetchingProviderId, config.groupImageFetchingProviderId)
            && RuntimeUtils.areEqual(isLargeScreen, config.isLargeScreen)
            && RuntimeUtils.areEqual(groupMemberRelations, config.groupMemberRelations)) {
          return result;
        }
      }
      result = false;
    }
    return result;
  }

  @Override
  public final void setActiveRoute(String activeRoute) {
    this.activeRoute = activeRoute;
  }

  @Override
  public final String getActiveRoute() {
    return activeRoute;
  }

  @Override
  public final ParcelableMap getKeyValueData() {
    return keyValueData;
  }

  @Override
  public final int hashCode() {
    // activeRoute is hashed without a null check, unlike stepTitle, the group ids and
    // isLargeScreen, which each add 0 when null.
    int hash = activeRoute.hashCode() * 31;
    String title = stepTitle;
    // Hashing keyValueData.data gives the same value as ParcelableMap.hashCode, so this agrees
    // with comparing the maps in equals.
    hash = ((hash + (title == null ? 0 : title.hashCode())) * 31 + keyValueData.data.hashCode()) * 31;
    String id = groupId;
    hash = (hash + (id == null ? 0 : id.hashCode())) * 31;
    String actionHandlerId = groupActionHandlerId;
    hash = (hash + (actionHandlerId == null ? 0 : actionHandlerId.hashCode())) * 31;
    String stringProviderId = groupStringProviderId;
    hash = (hash + (stringProviderId == null ? 0 : stringProviderId.hashCode())) * 31;
    String imageFetchingProviderId = groupImageFetchingProviderId;
    hash = (hash + (imageFetchingProviderId == null ? 0 : imageFetchingProviderId.hashCode())) * 31;
    Boolean largeScreen = isLargeScreen;
    return (hash + (largeScreen != null ? largeScreen.hashCode() : 0)) * 31 + groupMemberRelations.hashCode();
  }

  @Override
  public final String toString() {
    return "PermissionsConfig(activeRoute=" + activeRoute + ", stepTitle=" + stepTitle
        + ", keyValueData=" + keyValueData + ", groupId=" + groupId
        + ", groupActionHandlerId=" + groupActionHandlerId
        + ", groupStringProviderId=" + groupStringProviderId
        + ", groupImageFetchingProviderId=" + groupImageFetchingProviderId
        + ", isLargeScreen=" + isLargeScreen
        + ", groupMemberRelations=" + groupMemberRelations + ")";
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // Fields go out in declaration order, and that order is the layout a reader has to consume.
    parcel.writeString(activeRoute);
    parcel.writeString(stepTitle);
    parcel.writeParcelable(keyValueData, flags);
    parcel.writeString(groupId);
    parcel.writeString(groupActionHandlerId);
    parcel.writeString(groupStringProviderId);
    parcel.writeString(groupImageFetchingProviderId);
    Boolean largeScreen = isLargeScreen;
    int largeScreenValue;
    // Null writes a single 0, while a value writes 1 and then its 0 or 1. So true gives 1,1, false
    // gives 1,0 and null gives 0.
    if (largeScreen == null) {
      largeScreenValue = 0;
    } else {
      parcel.writeInt(1);
      largeScreenValue = largeScreen.booleanValue() ? 1 : 0;
    }
    parcel.writeInt(largeScreenValue);
    Set relations = groupMemberRelations;
    // Relations are written as a count followed by the name() string of each element, in the set's
    // iteration order. An empty set writes only the count 0.
    parcel.writeInt(relations.size());
    for (GroupMemberRelation relation : (Set<GroupMemberRelation>) relations) {
      parcel.writeString(relation.name());
    }
  }
}
