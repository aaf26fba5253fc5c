/*
 * Gives an in-app notification target value semantics: the twelve public fields hold all its
 * state, and toString, equals and hashCode each read those fields in the same declaration order.
 * Nothing here assigns the fields, so a subclass or creator must fill them first. The two int
 * codes are turned into names only for display. Equality and hashing treat only targetType (0
 * means unset) and fallbackProfileId (null allowed) as optional. Every other reference field is
 * dereferenced directly and must be non-null before equals or hashCode runs.
 */
package com.google.android.libraries.social.populous.core;

import unnamed.EnumMapper;
import unnamed.FieldList;
import unnamed.Maybe;

public abstract class $AutoValue_InAppNotificationTarget extends InAppNotificationTarget {

  /**
   * Integer kind code: toString names codes 1 through 9 and prints "null" for any other value,
   * including 0.
   */
  public int type;

  public Maybe typeLabel;

  public Maybe rosterDetails;

  public Maybe reachability;

  public PersonFieldMetadata metadata;

  public Maybe name;

  public Maybe photo;

  /**
   * Integer code where 0 means unset, both in equals and in hashCode; toString names only codes 1
   * through 4.
   */
  public int targetType;

  public FieldList originatingFields;

  /**
   * The only String field that equals and hashCode accept as null.
   */
  public String fallbackProfileId;

  public CharSequence value;

  public Maybe clientData;

  @Override
  public final PersonFieldMetadata getMetadata() {
    return metadata;
  }

  @Override
  public final String toString() {
    String str = "InAppNotificationTarget{";
    String typeName = "null";
    // Unmatched codes fall through with typeName still "null", so an unexpected code prints as
    // "type=null" and does not throw.
    switch (type) {
      case 1: typeName = "EMAIL";
      break;
      case 2: typeName = "PHONE";
      break;
      case 3: typeName = "IN_APP_NOTIFICATION_TARGET";
      break;
      case 4: typeName = "IN_APP_EMAIL";
      break;
      case 5: typeName = "IN_APP_PHONE";
      break;
      case 6: typeName = "IN_APP_GAIA";
      break;
      case 7: typeName = "PROFILE_ID";
      break;
      case 8: typeName = "CUSTOM";
      break;
      case 9: typeName = "AGENT";
      break;
    }
    String valueOf = String.valueOf(typeName);
    String valueOf2 = String.valueOf(typeLabel);
    String valueOf3 = String.valueOf(rosterDetails);
    String valueOf4 = String.valueOf(reachability);
    String valueOf5 = String.valueOf(metadata);
    String valueOf6 = String.valueOf(name);
    String valueOf7 = String.valueOf(photo);
    String targetTypeName = "null";
    // Same pattern as the type switch: codes outside 1 to 4, including the unset 0, print as
    // "null".
    switch (targetType) {
      case 1: targetTypeName = "UNKNOWN_KEY_TYPE";
      break;
      case 2: targetTypeName = "PHONE";
      break;
      case 3: targetTypeName = "OBFUSCATED_GAIA_ID";
      break;
      case 4: targetTypeName = "EMAIL";
      break;
    }
    String valueOf8 = String.valueOf(targetTypeName);
    String valueOf9 = String.valueOf(originatingFields);
    String profileId = fallbackProfileId;
    String valueOf10 = String.valueOf(value);
    String valueOf11 = String.valueOf(clientData);
    // The capacity is the prefix length plus a fixed 17 plus each rendered value's length; it only
    // pre-sizes the builder, so a wrong estimate costs a reallocation but never changes the
    // output.
    int length = str.length();
    StringBuilder sb = new StringBuilder(length + 17 + valueOf.length() + valueOf2.length()
        + valueOf3.length() + valueOf4.length() + valueOf5.length() + valueOf6.length()
        + valueOf7.length() + valueOf8.length() + valueOf9.length()
        + String.valueOf(profileId).length() + valueOf10.length() + valueOf11.length());
    sb.append(str);
    sb.append("type=");
    sb.append(valueOf);
    sb.append(", typeLabel=");
    sb.append(valueOf2);
    sb.append(", rosterDetails=");
    sb.append(valueOf3);
    sb.append(", reachability=");
    sb.append(valueOf4);
    sb.append(", metadata=");
    sb.append(valueOf5);
    sb.append(", name=");
    sb.append(valueOf6);
    sb.append(", photo=");
    sb.append(valueOf7);
    sb.append(", targetType=");
    sb.append(valueOf8);
    sb.append(", originatingFields=");
    sb.append(valueOf9);
    sb.append(", fallbackProfileId=");
    // A null fallbackProfileId is appended by StringBuilder as the text "null", the same as the
    // String.valueOf calls give for the other fields.
    sb.append(profileId);
    sb.append(", value=");
    sb.append(valueOf10);
    sb.append(", clientData=");
    sb.append(valueOf11);
    sb.append("}");
    return sb.toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InAppNotificationTarget) {
      $AutoValue_InAppNotificationTarget that = ($AutoValue_InAppNotificationTarget) o;
      // Short-circuits at the first differing field, and type is compared first. For targetType, 0
      // equals only 0; two nonzero codes go through EnumMapper.equal.
      return (EnumMapper.equal(this.type, that.type))
           && (this.typeLabel.equals(that.typeLabel))
           && (this.rosterDetails.equals(that.rosterDetails))
           && (this.reachability.equals(that.reachability))
           && (this.metadata.equals(that.metadata))
           && (this.name.equals(that.name))
           && (this.photo.equals(that.photo))
           && ((this.targetType == 0) ? (that.targetType == 0) : EnumMapper.equal(this.targetType, that.targetType))
           && (this.originatingFields.equals(that.originatingFields))
           && ((this.fallbackProfileId == null) ? (that.fallbackProfileId == null) : this.fallbackProfileId.equals(that.fallbackProfileId))
           && (this.value.equals(that.value))
           && (this.clientData.equals(that.clientData));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each step multiplies the running hash by 1000003 and XORs in the next field's hash, so the
    // result depends on field order. After the first step h$ is 1000003 ^
    // EnumMapper.ordinal(type).
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= EnumMapper.ordinal(this.type);
    h$ *= 1000003;
    h$ ^= this.typeLabel.hashCode();
    h$ *= 1000003;
    h$ ^= this.rosterDetails.hashCode();
    h$ *= 1000003;
    h$ ^= this.reachability.hashCode();
    h$ *= 1000003;
    h$ ^= this.metadata.hashCode();
    h$ *= 1000003;
    h$ ^= this.name.hashCode();
    h$ *= 1000003;
    h$ ^= this.photo.hashCode();
    h$ *= 1000003;
    // An unset targetType of 0 adds 0 instead of being passed to EnumMapper.ordinal, which matches
    // equals treating 0 as unset.
    h$ ^= (this.targetType == 0) ? 0 : EnumMapper.ordinal(this.targetType);
    h$ *= 1000003;
    h$ ^= this.originatingFields.hashCode();
    h$ *= 1000003;
    h$ ^= (this.fallbackProfileId == null) ? 0 : this.fallbackProfileId.hashCode();
    h$ *= 1000003;
    h$ ^= this.value.hashCode();
    h$ *= 1000003;
    h$ ^= this.clientData.hashCode();
    return h$;
  }

}
