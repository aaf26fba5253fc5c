/*
 * Concrete agent contact method: the constructor requires value, metadata and a nonzero
 * agentState, and it stores the five Maybe fields unchecked. writeToParcel writes every optional
 * as a presence byte followed by its payload only when present. It ends with agentState translated
 * to another integer, and CREATOR must read all of this back in the same order. The Maybe fields
 * are called without null checks while parceling, so they must be non-null Maybe values.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AgentCreator;
import unnamed.AgentStateUtil;
import unnamed.Maybe;
import unnamed.Preconditions3;

public final class AutoValue_Agent extends $AutoValue_Agent implements Parcelable {

    public AutoValue_Agent(
        final Maybe typeLabel,
        final Maybe photo,
        final Maybe rosterDetails,
        final CharSequence value,
        final PersonFieldMetadata metadata,
        final Maybe reachability,
        final Maybe avatar,
        final Maybe name,
        final int agentState) {
      this.typeLabel = typeLabel;
      this.photo = photo;
      this.rosterDetails = rosterDetails;
      // Only value, metadata and agentState are validated; the Maybe arguments are stored
      // unchecked.
      if (value == null) {
        Preconditions3.throwNull("Null value");
        // throw null guarantees this branch ends even if throwNull returns; in Java it throws a
        // NullPointerException.
        throw null;
      }
      this.value = value;
      if (metadata == null) {
        Preconditions3.throwNull("Null metadata");
        throw null;
      }
      this.metadata = metadata;
      this.reachability = reachability;
      this.avatar = avatar;
      this.name = name;
      // The int code 0 is treated as a missing state and rejected.
      if (agentState == 0) {
        Preconditions3.throwNull("Null agentState");
        throw null;
      }
      this.agentState = agentState;
    }

    public static final Parcelable.Creator CREATOR
        = new AgentCreator();
    public static final ClassLoader CLASS_LOADER = AutoValue_Agent.class.getClassLoader();

    @Override public final int describeContents() {
      return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
      Maybe name = this.name;
      Maybe avatar = this.avatar;
      Maybe reachability = this.reachability;
      Maybe rosterDetails = this.rosterDetails;
      Maybe photo = this.photo;
      Maybe typeLabel = this.typeLabel;
      // Each optional is written as a 0 or 1 byte followed by its payload only when present.
      // Example: an absent typeLabel writes the single byte 0 and nothing more.
      out.writeByte((byte) (typeLabel.isPresent() ? 1 : 0));
      if (typeLabel.isPresent()) {
        // typeLabel and name are written as Strings; photo, rosterDetails, reachability and avatar
        // are written as Parcelables, so their contents must have those types or the cast fails.
        out.writeString((String) typeLabel.get());
      }
      out.writeByte((byte) (photo.isPresent() ? 1 : 0));
      if (photo.isPresent()) {
        out.writeParcelable((Parcelable) photo.get(), 0);
      }
      out.writeByte((byte) (rosterDetails.isPresent() ? 1 : 0));
      if (rosterDetails.isPresent()) {
        out.writeParcelable((Parcelable) rosterDetails.get(), 0);
      }
      CharSequence value = this.value;
      // The constructor rejects null, so value is always set here; the ternary only avoids a null
      // string in the parcel.
      out.writeString(value != null ? value.toString() : "");
      // metadata is written without a presence byte because it is required.
      out.writeParcelable(metadata, 0);
      out.writeByte((byte) (reachability.isPresent() ? 1 : 0));
      if (reachability.isPresent()) {
        out.writeParcelable((Parcelable) reachability.get(), 0);
      }
      out.writeByte((byte) (avatar.isPresent() ? 1 : 0));
      if (avatar.isPresent()) {
        out.writeParcelable((Parcelable) avatar.get(), 0);
      }
      out.writeByte((byte) (name.isPresent() ? 1 : 0));
      if (name.isPresent()) {
        out.writeString((String) name.get());
      }
      int agentState = this.agentState;
      // State 3 cannot be parceled: AgentStateUtil.fail runs first, and throw null ends the call
      // if it returns.
      if (agentState == 3) {
        AgentStateUtil.fail();
        throw null;
      }
      int frameworkAgentState;
      // Maps the stored code to the written int: 1 becomes 0 and 2 becomes 1. Example: agentState
      // 2 writes 1. Any other code reaches default and throws a NullPointerException.
      switch (agentState) {
        case 1:
          frameworkAgentState = 0;
          break;
        case 2:
          frameworkAgentState = 1;
          break;
        case 3:
          frameworkAgentState = -1;
          break;
        default:
          throw null;
      }
      out.writeInt(frameworkAgentState);
    }
  }
