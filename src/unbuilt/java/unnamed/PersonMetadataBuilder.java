/*
 * Collects the fields of person metadata and tracks whether the two booleans were set through bits
 * in setFlags. build returns the metadata only when every required property is present; otherwise
 * it reports which ones are missing and returns null.
 */
package unnamed;

import com.google.android.libraries.social.populous.AutoValue_IdentityInfo;
import com.google.android.libraries.social.populous.AutoValue_PersonMetadata;

public final class PersonMetadataBuilder {
   public byte setFlags;
   public int autocompletionType;
   public ItemList items;
   public boolean isSelf;
   public boolean isBlocked;
   public OptionalValue optionalInfo;
   public AutoValue_IdentityInfo identityInfo;

   public final AutoValue_PersonMetadata build() {
      AutoValue_PersonMetadata metadata = null;
      // Bit 1 marks isSelf as set and bit 2 marks isBlocked, so 3 means both; an
      // autocompletionType of 0 counts as unset.
      if(this.setFlags == 3 && this.autocompletionType != 0) {
         metadata = new AutoValue_PersonMetadata(null, this.identityInfo, this.autocompletionType, this.items, this.optionalInfo, this.isSelf, this.isBlocked, null);
      }

      if(metadata == null) {
         StringBuilder missing = new StringBuilder();
         if(this.autocompletionType == 0) {
            missing.append(" autocompletionType");
         }

         if((this.setFlags & 1) == 0) {
            missing.append(" isSelf");
         }

         if((this.setFlags & 2) == 0) {
            missing.append(" isBlocked");
         }

         // Example: setFlags 1 with type 0 reports "Missing required properties:
         // autocompletionType isBlocked".
         Logger4.reportError("Missing required properties:".concat(String.valueOf(missing)));
      }

      return metadata;
   }
}
