/*
 * Wraps a VisualElementPath so it can travel in a Parcel through Java serialization. Equality is
 * delegated to the wrapped path, and the hash comes from its U list.
 */
package com.google.android.libraries.social.peoplekit.common.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.analytics.visualelement.VisualElementPath;

import java.util.ArrayList;

import unnamed.PeopleKitVisualElementPathCreator;
import unnamed.VisualElementKey;

/**
 * Parcelable wrapper for {@link VisualElementPath}.
 */
public final class PeopleKitVisualElementPath implements Parcelable {
  public static final Creator CREATOR = new PeopleKitVisualElementPathCreator();

  public VisualElementPath visualElementPath;

  public PeopleKitVisualElementPath() {
    visualElementPath = new VisualElementPath();
  }

  /** Leaves the wrapped path unset. */
  public PeopleKitVisualElementPath(int unused) {}

  /** Appends all the VE in appendPath to the current path. */
  public void appendPath(VisualElementPath appendPath) {
    // Walks appendPath's U list by index and passes each element, in order, to e on the wrapped
    // path. size is read once, so only elements present when the loop starts are visited.
    ArrayList keys = appendPath.U;
    int size = keys.size();
    for (int i = 0; i < size; i++) {
      VisualElementKey key = (VisualElementKey) keys.get(i);
      this.visualElementPath.e(key);
    }
  }

  @Override
  public boolean equals(Object o) {
    // There is no identity shortcut: a null argument fails the instanceof check, and otherwise the
    // result is whatever VisualElementPath.equals decides.
    if (!(o instanceof PeopleKitVisualElementPath)) {
      return false;
    }
    PeopleKitVisualElementPath otherPathWrapper = (PeopleKitVisualElementPath) o;
    VisualElementPath otherPath = otherPathWrapper.visualElementPath;
    return this.visualElementPath.equals(otherPath);
  }

  @Override
  public int hashCode() {
    return visualElementPath.U.hashCode();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The wrapped path goes through Java serialization, so the reading side gets a deserialized
    // object rather than this same instance.
    dest.writeSerializable(visualElementPath);
  }
}
