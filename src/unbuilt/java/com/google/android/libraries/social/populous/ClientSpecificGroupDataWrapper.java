/*
 * Parcelable wrapper around one ClientGroupData message, with equality, hashing and text form all
 * taken from that message alone. writeToParcel writes only the message, through
 * ParcelWriter.writeMessage.
 */
package com.google.android.libraries.social.populous;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ClientGroupData;
import unnamed.ClientGroupDataCreator;
import unnamed.Equality;
import unnamed.ParcelWriter;
import unnamed.ProtoMessage;

public final class ClientSpecificGroupDataWrapper implements Parcelable {

  public final ClientGroupData proto;

  public ClientSpecificGroupDataWrapper(ClientGroupData proto) {
    this.proto = proto;
  }

  @Override
  public final boolean equals(Object other) {
    boolean result = true;
    // The same instance short-circuits to true. A non-wrapper, or a wrapper whose proto differs
    // under Equality.equal, gives false.
    if (this != other) {
      if (other instanceof ClientSpecificGroupDataWrapper) {
        boolean same = false;
        ClientSpecificGroupDataWrapper wrapper = (ClientSpecificGroupDataWrapper)other;
        ClientGroupData ownProto = proto;
        ClientGroupData otherProto = wrapper.proto;
        if (Equality.equal(ownProto, otherProto)) {
          same = true;
        }

        if (same) {
          return result;
        }
      }

      result = false;
    }

    return result;
  }

  @Override
  public final int hashCode() {
    ProtoMessage message = proto;
    // hashCode dereferences proto, so it needs a non-null message. A mutable message is hashed
    // afresh on every call and nothing is cached on it.
    if (message.isMutable()) {
      return message.computeHashCode();
    }
    // The hash is cached on the message once computed.
    if (message.memoizedHashCode == 0) {
      message.memoizedHashCode = message.computeHashCode();
    }
    return message.memoizedHashCode;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    String prefix = "ClientSpecificGroupDataWrapper(proto=";
    StringBuilder appended = builder.append(prefix);
    ClientGroupData data = proto;
    // Output looks like ClientSpecificGroupDataWrapper(proto=<message text>), using the message's
    // own toString.
    appended = appended.append(data);
    String suffix = ")";
    appended.append(suffix);
    return builder.toString();
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    ClientGroupData data = proto;
    ParcelWriter.writeMessage(parcel, data);
  }

  public static final Creator CREATOR = new ClientGroupDataCreator();
}
