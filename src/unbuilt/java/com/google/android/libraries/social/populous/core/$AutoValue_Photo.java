/*
 * Gives a photo value semantics over an int source code, a URL-like value string, an optional
 * glyph, metadata and a default flag. toString prints source as a raw number. value, glyph and
 * metadata are dereferenced by equals and hashCode, so they must be non-null.
 */
package com.google.android.libraries.social.populous.core;

import unnamed.Maybe;

public abstract class $AutoValue_Photo extends Photo {

  public int source;

  public String value;

  public Maybe glyph;

  public PersonFieldMetadata metadata;

  public boolean isDefault;

  @Override
  public final PersonFieldMetadata getMetadata() {
    return metadata;
  }

  @Override
  public final String toString() {
    int i = source;
    String str = value;
    String valueOf = String.valueOf(glyph);
    String valueOf2 = String.valueOf(metadata);
    boolean z = isDefault;
    // The capacity is a fixed 105 plus the variable strings; a null value counts as the four
    // characters of "null".
    StringBuilder sb = new StringBuilder(valueOf.length() + 105 + String.valueOf(str).length() + valueOf2.length());
    sb.append("Photo{source=");
    sb.append(i);
    sb.append(", value=");
    sb.append(str);
    sb.append(", glyph=");
    sb.append(valueOf);
    sb.append(", metadata=");
    sb.append(valueOf2);
    sb.append(", isDefault=");
    sb.append(z);
    sb.append("}");
    return sb.toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Photo) {
      $AutoValue_Photo that = ($AutoValue_Photo) o;
      // The int and boolean checks are cheap, and the first mismatch stops evaluation.
      return (this.source == that.source)
           && (this.value.equals(that.value))
           && (this.glyph.equals(that.glyph))
           && (this.metadata.equals(that.metadata))
           && (this.isDefault == that.isDefault);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The raw source code is XORed in directly, so codes that differ only slightly change only low
    // bits before the next multiply spreads them.
    h$ ^= this.source;
    h$ *= 1000003;
    h$ ^= this.value.hashCode();
    h$ *= 1000003;
    h$ ^= this.glyph.hashCode();
    h$ *= 1000003;
    h$ ^= this.metadata.hashCode();
    h$ *= 1000003;
    // Uses the Boolean.hashCode values 1231 and 1237.
    h$ ^= this.isDefault ? 1231 : 1237;
    return h$;
  }

}
