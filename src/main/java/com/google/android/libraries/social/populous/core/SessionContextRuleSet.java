/*
 * Holds a pair of int counts, a maximum and a minimum, as an immutable Parcelable value with value
 * equality. The fields are written to a Parcel in a fixed order. equals and hashCode both use
 * exactly these two fields, so equal rule sets hash alike.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.SessionContextRuleSetCreator;

/** Class representing the set of rules surrounding session contexts. */
public final class SessionContextRuleSet implements Parcelable {
  /**
   * A SessionContextRuleSet with both min and max count set to zero.
   */
  public static final SessionContextRuleSet ZERO =
      new SessionContextRuleSet(0, 0);

  public static final Creator CREATOR =
      new SessionContextRuleSetCreator();

  public final int maxCount;
  public final int minCount;

  /**
   * Arguments come max first, then min. No check relates the two, so any int values are stored as
   * given.
   */
  public SessionContextRuleSet(int maxCount, int minCount) {
    this.maxCount = maxCount;
    this.minCount = minCount;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SessionContextRuleSet) {
      SessionContextRuleSet that = (SessionContextRuleSet) o;
      return maxCount == that.maxCount && minCount == that.minCount;
    }
    return false;
  }

  @Override
  public int hashCode() {
    return (maxCount ^ 0xf4243) * 1000003 ^ minCount;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeInt(maxCount);
    out.writeInt(minCount);
  }
}
