/*
 * Concrete container info: the constructor requires a nonzero containerType and a non-null
 * encodedContainerId, and it stores the default flag. writeToParcel writes the type first, then
 * the id and the flag, which differs from the constructor's parameter order. CREATOR must follow
 * the written order.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ContainerInfoCreator;
import unnamed.ContainerTypes;
import unnamed.Preconditions3;

public final class AutoValue_ContainerInfo extends $AutoValue_ContainerInfo implements Parcelable {

    public AutoValue_ContainerInfo(
        final String encodedContainerId,
        final int containerType,
        final boolean isDefault) {
      // containerType is checked before encodedContainerId, so when both are invalid the
      // containerType message is the one raised.
      if (containerType == 0) {
        Preconditions3.throwNull("Null containerType");
        throw null;
      }
      this.containerType = containerType;
      if (encodedContainerId == null) {
        Preconditions3.throwNull("Null encodedContainerId");
        throw null;
      }
      this.encodedContainerId = encodedContainerId;
      this.isDefault = isDefault;
    }

    public static final Parcelable.Creator CREATOR
        = new ContainerInfoCreator();
    public static final ClassLoader CLASS_LOADER = AutoValue_ContainerInfo.class.getClassLoader();

    @Override public final int describeContents() {
      return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
      // The type is converted through ContainerTypes.numberOf instead of being written as the
      // stored int, so the reader needs the matching conversion back.
      out.writeInt(ContainerTypes.numberOf(containerType));
      out.writeString(encodedContainerId);
      // writeValue adds a type tag before the boxed Boolean, so it must be read with readValue.
      out.writeValue(Boolean.valueOf(isDefault));
    }
  }
