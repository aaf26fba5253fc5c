/*
 * Carries the data describing one session as a Parcelable value: id lists, contact and group
 * lists, a source type and identity, a session id, allowed and excluded type lists, an optional
 * timestamp and an optional result cap. The constructor turns the incoming lists into
 * ImmutableList3 values. equals and hashCode cover all eleven fields. writeToParcel emits them in
 * one fixed order that any reader must follow.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.SessionContextCreator;
import unnamed.CallStateHolder;
import unnamed.ImmutableList3;
import unnamed.IntList;
import unnamed.ProtoEnumMapper;
import unnamed.BehaviorUtils;

/**
 * Object that contains data relevant to the session that Populous should know about.
 */
public final class SessionContext implements Parcelable {
  public static final Parcelable.Creator CREATOR = new SessionContextCreator();
  /**
   * This is the only non-final field. It starts null and the constructor then sets it, possibly to
   * null again.
   */
  public Long timestamp = null;
  public final ImmutableList3 personIds;
  public final ImmutableList3 profileIds;
  public final ImmutableList3 contacts;
  public final ImmutableList3 groups;
  public final int sourceType;
  public final CallStateHolder sourceIdentity;
  public final String sessionId;
  public final ImmutableList3 allowedTypes;
  public final ImmutableList3 excludedTypes;
  public final CallStateHolder maxResults;

  public SessionContext(
      ArrayList personIds,
      ArrayList profileIds,
      List contacts,
      List groups,
      int sourceType,
      CallStateHolder sourceIdentity,
      String sessionId,
      ArrayList allowedTypes,
      ArrayList excludedTypes,
      Long timestamp,
      CallStateHolder maxResults) {
    this.personIds = ImmutableList3.copyOf(personIds);
    this.profileIds = ImmutableList3.copyOf(profileIds);
    this.contacts = ImmutableList3.copyOf(contacts);
    this.groups = ImmutableList3.copyOf(groups);
    this.sourceType = sourceType;
    this.sourceIdentity = sourceIdentity;
    this.sessionId = sessionId;
    // A null allowed or excluded list becomes IntList.EMPTY, so these two fields are non-null
    // after construction. The other four lists go straight to copyOf.
    this.allowedTypes = allowedTypes == null ? IntList.EMPTY : ImmutableList3.copyOf(allowedTypes);
    this.excludedTypes = excludedTypes == null ? IntList.EMPTY : ImmutableList3.copyOf(excludedTypes);
    this.timestamp = timestamp;
    this.maxResults = maxResults;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SessionContext) {
      SessionContext that = (SessionContext) o;
      return Objects.equals(personIds, that.personIds)
          && Objects.equals(profileIds, that.profileIds)
          && Objects.equals(contacts, that.contacts)
          && Objects.equals(groups, that.groups)
          && BehaviorUtils.areEqual(sourceType, that.sourceType)
          && sourceIdentity.equals(that.sourceIdentity)
          && Objects.equals(sessionId, that.sessionId)
          && Objects.equals(allowedTypes, that.allowedTypes)
          && Objects.equals(excludedTypes, that.excludedTypes)
          && Objects.equals(timestamp, that.timestamp)
          && maxResults.equals(that.maxResults);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return Objects.hash(
        personIds,
        profileIds,
        contacts,
        groups,
        BehaviorUtils.box(sourceType),
        sourceIdentity,
        sessionId,
        allowedTypes,
        excludedTypes,
        timestamp,
        maxResults);
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeList(personIds);
    parcel.writeList(profileIds);
    parcel.writeParcelableList(contacts, 0);
    parcel.writeParcelableList(groups, 0);
    // sourceType is not written raw but mapped through ProtoEnumMapper.toNumber.
    parcel.writeInt(ProtoEnumMapper.toNumber(sourceType));
    // An absent source identity becomes null through orNull, and writeTypedObject records its
    // presence so a null still round-trips.
    parcel.writeTypedObject((Parcelable) sourceIdentity.orNull(), 0);
    parcel.writeString(sessionId);
    parcel.writeStringList(allowedTypes);
    parcel.writeStringList(excludedTypes);
    // Reading the public mutable field once keeps the null check and the written value consistent.
    Long timestamp = this.timestamp;
    // Optional values use a 1/0 presence flag, followed by the value only when present. A null
    // timestamp writes just 0, while a timestamp of 5 writes 1 then 5L.
    parcel.writeInt(timestamp != null ? 1 : 0);
    if (timestamp != null) {
      parcel.writeLong(timestamp);
    }
    CallStateHolder maxResults = this.maxResults;
    // maxResults follows the same flag scheme. When present, its value is cast to Integer and
    // written as an int.
    parcel.writeInt(maxResults.isPresent() ? 1 : 0);
    if (maxResults.isPresent()) {
      parcel.writeInt((Integer) maxResults.get());
    }
  }
}
