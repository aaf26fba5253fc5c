/*
 * Gives an affinity value semantics over four fields: a double score, a logging id, the metadata
 * and a populated flag. toString, equals and hashCode read them in the same order. loggingId and
 * affinityMetadata are dereferenced directly by equals and hashCode, so both must be non-null.
 */
package com.google.android.libraries.social.populous.core;

public abstract class $AutoValue_PeopleApiAffinity extends PeopleApiAffinity {

  public double value;

  public String loggingId;

  public AffinityMetadata affinityMetadata;

  public boolean populated;

  @Override
  public final String toString() {
    double d = value;
    String str = loggingId;
    String valueOf = String.valueOf(affinityMetadata);
    boolean z = populated;
    // The capacity adds a fixed 102 to the two variable-length strings; it only affects
    // allocation, not output.
    StringBuilder sb = new StringBuilder(valueOf.length() + 102 + String.valueOf(str).length());
    sb.append("PeopleApiAffinity{value=");
    sb.append(d);
    sb.append(", loggingId=");
    sb.append(str);
    sb.append(", affinityMetadata=");
    sb.append(valueOf);
    sb.append(", isPopulated=");
    sb.append(z);
    sb.append("}");
    return sb.toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PeopleApiAffinity) {
      $AutoValue_PeopleApiAffinity that = ($AutoValue_PeopleApiAffinity) o;
      // Compares raw bit patterns rather than using ==, so NaN equals NaN while 0.0 and -0.0 are
      // unequal, consistent with hashCode.
      return (Double.doubleToLongBits(this.value) == Double.doubleToLongBits(that.value))
           && (this.loggingId.equals(that.loggingId))
           && (this.affinityMetadata.equals(that.affinityMetadata))
           && (this.populated == that.populated);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds the 64-bit pattern by XORing its high half into its low half; the compound assignment
    // keeps the low 32 bits, the same as Double.hashCode.
    h$ ^= (Double.doubleToLongBits(this.value) >>> 32) ^ Double.doubleToLongBits(this.value);
    h$ *= 1000003;
    h$ ^= this.loggingId.hashCode();
    h$ *= 1000003;
    h$ ^= this.affinityMetadata.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
    h$ ^= this.populated ? 1231 : 1237;
    return h$;
  }

}
