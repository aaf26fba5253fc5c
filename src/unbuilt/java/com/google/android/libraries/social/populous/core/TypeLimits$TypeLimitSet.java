/*
 * A mutable Parcelable pair of a set of types and an int limit, compared by value on both fields.
 * It has no constructor, so the fields start as null and 0 until assigned.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import unnamed.TypeLimitsCreator;
import unnamed.ImmutableHashSet;
import unnamed.ParcelUtils;

/**
 * Limit on results per type for this specific type.
 */
public final class TypeLimits$TypeLimitSet implements Parcelable {
  public ImmutableHashSet type;

  public int limit;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TypeLimits$TypeLimitSet)) {
      return false;
    }
    TypeLimits$TypeLimitSet that = (TypeLimits$TypeLimitSet) o;
    return Objects.equals(this.type, that.type) && this.limit == that.limit;
  }

  @Override
  public int hashCode() {
    return Objects.hash(this.type, this.limit);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The set is written through ParcelUtils.writeSet before the limit, and a reader must take
    // them in this order.
    ParcelUtils.writeSet(out, type);
    out.writeInt(limit);
  }

  /** The Creator instance for this Parcelable type. */
  public static final Creator CREATOR = new TypeLimitsCreator((byte) 1);
}
