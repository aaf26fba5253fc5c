/*
 * Value record of a photo URL and a display name whose equality, hash and text form cover only
 * these two fields, with the other avatar attributes fixed as constants.
 */
package unnamed;

public final class AvatarData {
   public String photoUrl;
   public String displayableName;

   @Override
   public final boolean equals(Object that) {
      if (this == that) {
         return true;
      } else if (!(that instanceof AvatarData)) {
         return false;
      } else {
         // Both fields must match for equality, and hashCode reads the same two fields, so equal
         // records hash alike.
         AvatarData other = (AvatarData)that;
         if (!RuntimeUtils.areEqual(this.photoUrl, other.photoUrl)) {
            return false;
         } else {
            return RuntimeUtils.areEqual(this.displayableName, other.displayableName);
         }
      }
   }

   // Hash of the full avatar record, with monogram and fallback color null and dark mode false.
   @Override
   public final int hashCode() {
      String value = this.photoUrl;
      int nameHash = 0;
      int urlHash;
      if (value == null) {
         urlHash = 0;
      } else {
         urlHash = value.hashCode();
      }

      // 961 is 31 squared; with both fields null the result is ((0 + 0) * 31 + 1237) * 31 = 38347.
      int result = urlHash * 961;
      value = this.displayableName;
      if (value != null) {
         nameHash = value.hashCode();
      }

      return ((result + nameHash) * 31 + 1237) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("AvatarData(photoUrl=");
      builder.append(this.photoUrl);
      builder.append(", monogram=");
      // Monogram and fallback color print as null and dark mode as false because the record holds
      // no such fields.
      builder.append((Object)null);
      builder.append(", displayableName=");
      builder.append(this.displayableName);
      builder.append(", isDarkMode=");
      builder.append(false);
      builder.append(", monogramFallbackColor=");
      builder.append((Object)null);
      builder.append(')');
      return builder.toString();
   }
}
