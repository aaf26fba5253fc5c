/*
 * Rebuilds identity info from a Parcel that holds a single array of source identities, turned into
 * an immutable list.
 */
package com.google.android.libraries.social.populous;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.populous.core.SourceIdentity;

import unnamed.ImmutableCollection;
import unnamed.Lists;

public final class IdentityInfoCreator implements Parcelable.Creator<AutoValue_IdentityInfo> {
  @Override
  public final AutoValue_IdentityInfo createFromParcel(Parcel parcel) {
    // The raw Parcelable[] is copied to a list and back to a SourceIdentity[] so the final list is
    // typed; an empty array gives an empty list.
    return new AutoValue_IdentityInfo(Lists.copyOfArray((SourceIdentity[]) ((ImmutableCollection) Lists.copyOfArray(parcel.readParcelableArray(SourceIdentity.class.getClassLoader()))).toArray(new SourceIdentity[0])));
  }

  @Override // android.os.Parcelable.Creator
  public final AutoValue_IdentityInfo[] newArray(int i) {
    return new AutoValue_IdentityInfo[i];
  }
}
