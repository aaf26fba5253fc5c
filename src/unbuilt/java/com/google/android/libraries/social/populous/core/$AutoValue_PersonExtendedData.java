/*
 * Gives extended person data value semantics over a placeholder flag and optional extended data.
 * toString, equals and hashCode read both fields, and each of them accepts a null
 * dynamiteExtendedData.
 */
package com.google.android.libraries.social.populous.core;

public abstract class $AutoValue_PersonExtendedData extends PersonExtendedData {

  public boolean tlsIsPlaceholder;

  public DynamiteExtendedData dynamiteExtendedData;

  @Override
  public final String toString() {
    boolean z = tlsIsPlaceholder;
    String valueOf = String.valueOf(dynamiteExtendedData);
    // The capacity is a fixed 76 plus the rendered extended data; an undersized guess only causes
    // a reallocation.
    StringBuilder sb = new StringBuilder(valueOf.length() + 76);
    sb.append("PersonExtendedData{tlsIsPlaceholder=");
    sb.append(z);
    sb.append(", dynamiteExtendedData=");
    sb.append(valueOf);
    sb.append("}");
    return sb.toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PersonExtendedData) {
      $AutoValue_PersonExtendedData that = ($AutoValue_PersonExtendedData) o;
      // A null dynamiteExtendedData equals only another null, and it hashes to 0 below.
      return (this.tlsIsPlaceholder == that.tlsIsPlaceholder)
           && ((this.dynamiteExtendedData == null) ? (that.dynamiteExtendedData == null) : this.dynamiteExtendedData.equals(that.dynamiteExtendedData));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Uses the Boolean.hashCode values 1231 and 1237.
    h$ ^= this.tlsIsPlaceholder ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (this.dynamiteExtendedData == null) ? 0 : this.dynamiteExtendedData.hashCode();
    return h$;
  }

}
