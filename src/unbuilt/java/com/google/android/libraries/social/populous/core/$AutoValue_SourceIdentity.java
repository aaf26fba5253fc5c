/*
 * Gives a source identity value semantics: a container type code plus two optional strings, an id
 * and a device-contact lookup key. toString shows the container type through
 * ContainerTypes.nameOf, while equals and hashCode compare the code through EnumMapper. Both
 * strings may be null in every method here.
 */
package com.google.android.libraries.social.populous.core;

import unnamed.ContainerTypes;
import unnamed.EnumMapper;

public abstract class $AutoValue_SourceIdentity extends SourceIdentity {

  public int containerType;

  public String id;

  public String deviceContactLookupKey;

  @Override
  public final String toString() {
    String str = "SourceIdentity{containerType=";
    // Only the display name is derived here; equality never looks at it, only at the stored int
    // code.
    String containerName = ContainerTypes.nameOf(containerType);
    String idValue = id;
    String lookupKey = deviceContactLookupKey;
    int length = str.length();
    // String.valueOf guards each length against null, and the fixed 14 plus the prefix length only
    // pre-sizes the builder.
    StringBuilder sb = new StringBuilder(length + 14 + String.valueOf(containerName).length() + String.valueOf(idValue).length() + String.valueOf(lookupKey).length());
    sb.append(str);
    sb.append(containerName);
    sb.append(", id=");
    sb.append(idValue);
    sb.append(", deviceContactLookupKey=");
    sb.append(lookupKey);
    sb.append("}");
    return sb.toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SourceIdentity) {
      $AutoValue_SourceIdentity that = ($AutoValue_SourceIdentity) o;
      // A null id or lookup key equals only a null in the same field of the other identity.
      return (EnumMapper.equal(this.containerType, that.containerType))
           && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
           && ((this.deviceContactLookupKey == null) ? (that.deviceContactLookupKey == null) : this.deviceContactLookupKey.equals(that.deviceContactLookupKey));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each nullable string contributes 0 when null, matching equals, where null pairs compare as
    // equal.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= EnumMapper.ordinal(this.containerType);
    h$ *= 1000003;
    h$ ^= (this.id == null) ? 0 : this.id.hashCode();
    h$ *= 1000003;
    h$ ^= (this.deviceContactLookupKey == null) ? 0 : this.deviceContactLookupKey.hashCode();
    return h$;
  }

}
