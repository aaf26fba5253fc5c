/*
 * Concrete extended data: three int codes are required to be nonzero, and the other five fields
 * are stored unchecked as optional. writeToParcel writes the three codes as EnumMapper ordinals,
 * then each optional as a presence byte followed by its payload only when non-null. CREATOR must
 * read the same sequence. CLASS_LOADER is available to readers that need it for the nested
 * Parcelable.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DynamiteExtendedDataCreator;
import unnamed.EnumMapper;
import unnamed.Preconditions3;

public final class AutoValue_DynamiteExtendedData extends $AutoValue_DynamiteExtendedData implements Parcelable {

    public AutoValue_DynamiteExtendedData(
        final int dndState,
        final int entityType,
        final int presence,
        final Long lastActiveTimeMillis,
        final String statusMessage,
        final String displayName,
        final String nickname,
        final DynamiteExtendedData.OrganizationInfo organizationInfo) {
      // dndState, entityType and presence treat 0 as missing, and each is rejected with its own
      // message.
      if (dndState == 0) {
        Preconditions3.throwNull("Null dndState");
        throw null;
      }
      this.dndState = dndState;
      if (entityType == 0) {
        Preconditions3.throwNull("Null entityType");
        throw null;
      }
      this.entityType = entityType;
      if (presence == 0) {
        Preconditions3.throwNull("Null presence");
        throw null;
      }
      this.presence = presence;
      // A boxed Long, so null can mean the last-active time is absent.
      this.lastActiveTimeMillis = lastActiveTimeMillis;
      this.statusMessage = statusMessage;
      this.displayName = displayName;
      this.nickname = nickname;
      this.organizationInfo = organizationInfo;
    }

    public static final Parcelable.Creator CREATOR
        = new DynamiteExtendedDataCreator();
    public static final ClassLoader CLASS_LOADER = AutoValue_DynamiteExtendedData.class
        .getClassLoader();

    @Override public final int describeContents() {
      return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
      DynamiteExtendedData.OrganizationInfo organizationInfo = this.organizationInfo;
      String nickname = this.nickname;
      String displayName = this.displayName;
      String statusMessage = this.statusMessage;
      // The codes are written as EnumMapper ordinals, not as the stored ints, and in constructor
      // order.
      out.writeInt(EnumMapper.ordinal(dndState));
      out.writeInt(EnumMapper.ordinal(entityType));
      out.writeInt(EnumMapper.ordinal(presence));
      Long lastActiveTimeMillis = this.lastActiveTimeMillis;
      // Example: null writes the single byte 0; a value of 5000 writes the byte 1 followed by the
      // long 5000.
      out.writeByte((byte) (lastActiveTimeMillis == null ? 0 : 1));
      if (lastActiveTimeMillis != null) {
        // Unboxing happens only after the null check above, so it cannot fail here.
        out.writeLong(lastActiveTimeMillis);
      }
      out.writeByte((byte) (statusMessage == null ? 0 : 1));
      if (statusMessage != null) {
        out.writeString(statusMessage);
      }
      out.writeByte((byte) (displayName == null ? 0 : 1));
      if (displayName != null) {
        out.writeString(displayName);
      }
      out.writeByte((byte) (nickname == null ? 0 : 1));
      if (nickname != null) {
        out.writeString(nickname);
      }
      // The organization info is the only nested Parcelable, written with flags 0 and only when
      // present.
      out.writeByte((byte) (organizationInfo == null ? 0 : 1));
      if (organizationInfo != null) {
        out.writeParcelable(organizationInfo, 0);
      }
    }
  }
