/*
 * Holds the display name, given name and email of a sharer, a removee and a blockee, plus a group
 * size and an ownership flag. All are public mutable fields with no constructor, so each starts
 * null until a caller assigns it. equals, hashCode and toString walk the fields in the same order:
 * sharer, removee, blockee, then size and ownership. Because of this, objects that compare equal
 * also produce equal hashes.
 */
package unnamed;

public final class PermissionsGroupStringValues {
   /**
    * Callers write these fields directly and nothing checks them. The three email fields are the
    * only ones that equals and hashCode dereference without a null check.
    */
   public String blockeeDisplayName;
   public String blockeeGivenName;
   public String blockeeEmail;
   public Integer permissionsGroupSize;
   public Boolean userIsGroupOwner;
   public String removeeDisplayName;
   public String removeeGivenName;
   public String removeeEmail;
   public String sharerDisplayName;
   public String sharerGivenName;
   public String sharerEmail;

   /**
    * Returns true at once for the same instance. Otherwise it needs the same class and every field
    * pair equal. Names, size and ownership go through the null-safe RuntimeUtils.areEqual, but
    * each email is compared with String.equals called on this object's value, so this object's
    * emails must be non-null.
    */
   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (other instanceof PermissionsGroupStringValues) {
            PermissionsGroupStringValues values = (PermissionsGroupStringValues)other;
            if (RuntimeUtils.areEqual(this.sharerDisplayName, values.sharerDisplayName)
               && RuntimeUtils.areEqual(this.sharerGivenName, values.sharerGivenName)
               && this.sharerEmail.equals(values.sharerEmail)
               && RuntimeUtils.areEqual(this.removeeDisplayName, values.removeeDisplayName)
               && RuntimeUtils.areEqual(this.removeeGivenName, values.removeeGivenName)
               && this.removeeEmail.equals(values.removeeEmail)
               && RuntimeUtils.areEqual(this.blockeeDisplayName, values.blockeeDisplayName)
               && RuntimeUtils.areEqual(this.blockeeGivenName, values.blockeeGivenName)
               && this.blockeeEmail.equals(values.blockeeEmail)
               && RuntimeUtils.areEqual(this.permissionsGroupSize, values.permissionsGroupSize)
               && RuntimeUtils.areEqual(this.userIsGroupOwner, values.userIsGroupOwner)) {
               return result;
            }
         }

         // Reached when other is null, is another type, or differs in any field; the && chain
         // stops at the first mismatch.
         return false;
      } else {
         return result;
      }
   }

   /**
    * Folds each field into a running int: it adds the field's hash (0 for null) and multiplies by
    * 31. The last field, userIsGroupOwner, is added with no final multiply, and int overflow
    * simply wraps.
    */
   @Override
   public int hashCode() {
      String sharerDisplayName = this.sharerDisplayName;
      int hash = (sharerDisplayName == null ? 0 : sharerDisplayName.hashCode()) * 31;
      String sharerGivenName = this.sharerGivenName;
      // Worked example with every nullable field null and email hashes e1, e2, e3. After this step
      // the total is e1*31. After the removee step it is e1*31^4 + e2*31. The result ends as
      // e1*31^8 + e2*31^5 + e3*31^2.
      hash = ((hash + (sharerGivenName == null ? 0 : sharerGivenName.hashCode())) * 31 + this.sharerEmail.hashCode()) * 31;
      String removeeDisplayName = this.removeeDisplayName;
      hash = (hash + (removeeDisplayName == null ? 0 : removeeDisplayName.hashCode())) * 31;
      String removeeGivenName = this.removeeGivenName;
      hash = ((hash + (removeeGivenName == null ? 0 : removeeGivenName.hashCode())) * 31 + this.removeeEmail.hashCode()) * 31;
      String blockeeDisplayName = this.blockeeDisplayName;
      hash = (hash + (blockeeDisplayName == null ? 0 : blockeeDisplayName.hashCode())) * 31;
      String blockeeGivenName = this.blockeeGivenName;
      hash = ((hash + (blockeeGivenName == null ? 0 : blockeeGivenName.hashCode())) * 31 + this.blockeeEmail.hashCode()) * 31;
      Integer permissionsGroupSize = this.permissionsGroupSize;
      hash = (hash + (permissionsGroupSize == null ? 0 : permissionsGroupSize.hashCode())) * 31;
      Boolean userIsGroupOwner = this.userIsGroupOwner;
      return hash + (userIsGroupOwner != null ? userIsGroupOwner.hashCode() : 0);
   }

   /**
    * Lists the fields in the same order as equals. StringBuilder.append writes a null field as the
    * text null, so this works even on a fresh instance, unlike equals and hashCode.
    */
   @Override
   public String toString() {
      String sharerDisplayName = this.sharerDisplayName;
      String sharerGivenName = this.sharerGivenName;
      String sharerEmail = this.sharerEmail;
      String removeeDisplayName = this.removeeDisplayName;
      String removeeGivenName = this.removeeGivenName;
      String removeeEmail = this.removeeEmail;
      String blockeeDisplayName = this.blockeeDisplayName;
      String blockeeGivenName = this.blockeeGivenName;
      String blockeeEmail = this.blockeeEmail;
      Integer permissionsGroupSize = this.permissionsGroupSize;
      Boolean userIsGroupOwner = this.userIsGroupOwner;
      StringBuilder builder = new StringBuilder();
      builder.append("PermissionsGroupStringValues(sharerDisplayName=");
      builder.append(sharerDisplayName);
      builder.append(", sharerGivenName=");
      builder.append(sharerGivenName);
      builder.append(", sharerEmail=");
      builder.append(sharerEmail);
      builder.append(", removeeDisplayName=");
      builder.append(removeeDisplayName);
      builder.append(", removeeGivenName=");
      builder.append(removeeGivenName);
      builder.append(", removeeEmail=");
      builder.append(removeeEmail);
      builder.append(", blockeeDisplayName=");
      builder.append(blockeeDisplayName);
      builder.append(", blockeeGivenName=");
      builder.append(blockeeGivenName);
      builder.append(", blockeeEmail=");
      builder.append(blockeeEmail);
      builder.append(", permissionsGroupSize=");
      builder.append(permissionsGroupSize);
      builder.append(", userIsGroupOwner=");
      builder.append(userIsGroupOwner);
      builder.append(")");
      return builder.toString();
   }
}
