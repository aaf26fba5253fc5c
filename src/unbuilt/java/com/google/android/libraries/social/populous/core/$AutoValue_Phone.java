/*
 * Gives a phone entry value semantics over nine fields. toString renders all of them in
 * declaration order, and equals and hashCode compare and combine the same fields in the same
 * order. canonicalValue and originalValue are the only fields treated as optional. rosterDetails,
 * value, metadata and the four Maybe fields are dereferenced directly by equals and hashCode and
 * must be non-null. getMetadata exposes the metadata field directly.
 */
package com.google.android.libraries.social.populous.core;

import unnamed.Maybe;

public abstract class $AutoValue_Phone extends Phone {

  public Maybe rosterDetails;

  public CharSequence value;

  public CharSequence canonicalValue;

  public CharSequence originalValue;

  public PersonFieldMetadata metadata;

  public Maybe typeLabel;

  public Maybe name;

  public Maybe photo;

  public Maybe reachability;

  @Override
  public final PersonFieldMetadata getMetadata() {
    return metadata;
  }

  @Override
  public final String toString() {
    String valueOf = String.valueOf(rosterDetails);
    // value is held as a CharSequence and appended as is; String.valueOf is applied only to
    // estimate its length, so a null value prints "null".
    CharSequence charSequence = value;
    String valueOf2 = String.valueOf(canonicalValue);
    String valueOf3 = String.valueOf(originalValue);
    String valueOf4 = String.valueOf(metadata);
    String valueOf5 = String.valueOf(typeLabel);
    String valueOf6 = String.valueOf(name);
    String valueOf7 = String.valueOf(photo);
    String valueOf8 = String.valueOf(reachability);
    // The capacity is a fixed 90 plus the length of each rendered field; it only pre-sizes the
    // builder.
    StringBuilder sb = new StringBuilder(valueOf.length() + 90 + String.valueOf(charSequence).length() + valueOf2.length() + valueOf3.length() + valueOf4.length() + valueOf5.length() + valueOf6.length() + valueOf7.length() + valueOf8.length());
    sb.append("Phone{rosterDetails=");
    sb.append(valueOf);
    sb.append(", value=");
    sb.append(charSequence);
    sb.append(", canonicalValue=");
    sb.append(valueOf2);
    sb.append(", originalValue=");
    sb.append(valueOf3);
    sb.append(", metadata=");
    sb.append(valueOf4);
    sb.append(", typeLabel=");
    sb.append(valueOf5);
    sb.append(", name=");
    sb.append(valueOf6);
    sb.append(", photo=");
    sb.append(valueOf7);
    sb.append(", reachability=");
    sb.append(valueOf8);
    sb.append("}");
    return sb.toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Phone) {
      $AutoValue_Phone that = ($AutoValue_Phone) o;
      // value uses CharSequence.equals, so the result depends on the runtime type. Two Strings
      // with the same characters are equal, but a StringBuilder compares by identity, so a phone
      // built from one equals only itself in that field.
      return (this.rosterDetails.equals(that.rosterDetails))
           && (this.value.equals(that.value))
           && ((this.canonicalValue == null) ? (that.canonicalValue == null) : this.canonicalValue.equals(that.canonicalValue))
           && ((this.originalValue == null) ? (that.originalValue == null) : this.originalValue.equals(that.originalValue))
           && (this.metadata.equals(that.metadata))
           && (this.typeLabel.equals(that.typeLabel))
           && (this.name.equals(that.name))
           && (this.photo.equals(that.photo))
           && (this.reachability.equals(that.reachability));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Multiply-then-XOR over the nine fields in equals order; a null canonicalValue or
    // originalValue adds 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.rosterDetails.hashCode();
    h$ *= 1000003;
    h$ ^= this.value.hashCode();
    h$ *= 1000003;
    h$ ^= (this.canonicalValue == null) ? 0 : this.canonicalValue.hashCode();
    h$ *= 1000003;
    h$ ^= (this.originalValue == null) ? 0 : this.originalValue.hashCode();
    h$ *= 1000003;
    h$ ^= this.metadata.hashCode();
    h$ *= 1000003;
    h$ ^= this.typeLabel.hashCode();
    h$ *= 1000003;
    h$ ^= this.name.hashCode();
    h$ *= 1000003;
    h$ ^= this.photo.hashCode();
    h$ *= 1000003;
    h$ ^= this.reachability.hashCode();
    return h$;
  }

}
