/*
 * Wraps an ImmutableList3 of limit entries so it can be iterated and sent through a Parcel. equals
 * and hashCode delegate entirely to the list, so two instances match exactly when their lists
 * match.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

import unnamed.TypeLimitsCreator;
import unnamed.ImmutableList3;

/**
 * Type limits, held as a list of type limit sets.
 */
public final class TypeLimits implements Iterable, Parcelable {
  public ImmutableList3 limits;

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    } else if (other instanceof TypeLimits) {
      TypeLimits otherTypeLimits = (TypeLimits) other;
      return limits.equals(otherTypeLimits.limits);
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    return limits.hashCode();
  }

  @Override
  public Iterator iterator() {
    // Iteration starts at index 0 of the list's list iterator and covers every entry in order.
    return limits.listIterator(0);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeTypedList(limits);
  }

  public static final Creator CREATOR = new TypeLimitsCreator((byte) 0);
}
