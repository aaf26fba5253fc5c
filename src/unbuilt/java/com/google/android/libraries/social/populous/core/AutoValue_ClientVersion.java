/*
 * Concrete client version: the constructor requires clientName, clientVersion and a nonzero
 * platform, and it stores versionCode and an optional clientId. writeToParcel writes these in
 * constructor order. The optional id gets a presence byte, and platform is written through
 * EnumMapper.ordinal. CREATOR must read them back the same way.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ClientVersionCreator2;
import unnamed.EnumMapper;
import unnamed.Preconditions3;

public final class AutoValue_ClientVersion extends $AutoValue_ClientVersion implements Parcelable {

    public AutoValue_ClientVersion(
        final int versionCode,
        final String clientName,
        final String clientVersion,
        final String clientId,
        final int platform) {
      this.versionCode = versionCode;
      // clientName and clientVersion are required; the throw null after each check guarantees the
      // branch ends.
      if (clientName == null) {
        Preconditions3.throwNull("Null clientName");
        throw null;
      }
      this.clientName = clientName;
      if (clientVersion == null) {
        Preconditions3.throwNull("Null clientVersion");
        throw null;
      }
      this.clientVersion = clientVersion;
      // clientId alone may be null; writeToParcel marks its presence with a byte.
      this.clientId = clientId;
      // Platform code 0 counts as missing and is rejected.
      if (platform == 0) {
        Preconditions3.throwNull("Null platform");
        throw null;
      }
      this.platform = platform;
    }

    public static final Parcelable.Creator CREATOR
        = new ClientVersionCreator2();

    static {
      // Loads the class loader only for its side effect; nothing stores it.
      AutoValue_ClientVersion.class.getClassLoader();
    }

    @Override public final int describeContents() {
      return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
      out.writeInt(versionCode);
      out.writeString(clientName);
      out.writeString(clientVersion);
      String clientId = this.clientId;
      // Example: a null clientId writes the byte 0 and no string; a set id writes the byte 1
      // followed by the string.
      out.writeByte((byte) (clientId == null ? 0 : 1));
      if (clientId != null) {
        out.writeString(clientId);
      }
      // Writes the platform's ordinal rather than the stored code, so the reader must map it back.
      out.writeInt(EnumMapper.ordinal(platform));
    }
  }
