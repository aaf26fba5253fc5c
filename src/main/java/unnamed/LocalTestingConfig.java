/*
 * Holds an optional default error code and a map of error codes per module, with a shared DEFAULT
 * that has no default code and an empty unmodifiable map. equals, hashCode and toString all read
 * the same two fields, so configs that compare equal also hash alike.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class LocalTestingConfig {
   public static final LocalTestingConfig DEFAULT;
   public Integer defaultErrorCode;
   public Map errorCodeByModule;

   static {
      // The empty map is wrapped as unmodifiable, so the module map of the shared DEFAULT cannot
      // be filled in through it.
      Map emptyMap = Collections.unmodifiableMap(new HashMap());
      if (emptyMap != null) {
         LocalTestingConfig config = new LocalTestingConfig();
         config.defaultErrorCode = null;
         config.errorCodeByModule = emptyMap;
         DEFAULT = config;
      } else {
         Failures.throwNullPointer("Null splitInstallErrorCodeByModule");
         DEFAULT = null;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) return true;
      if (other instanceof LocalTestingConfig) {
         LocalTestingConfig that = (LocalTestingConfig) other;
         Integer myErrorCode = this.defaultErrorCode;
         Integer thatErrorCode = that.defaultErrorCode;

         // Equivalent to Objects.equals(myErrorCode, thatErrorCode)
         if (myErrorCode == null ? thatErrorCode == null : myErrorCode.equals(thatErrorCode)) {
            // Once the default codes match, equality depends only on the module maps, which are
            // compared entry by entry.
            return this.errorCodeByModule.equals(that.errorCodeByModule);
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      Integer errorCode = this.defaultErrorCode;
      int errorCodeHash;
      if (errorCode == null) {
         errorCodeHash = 0;
      } else {
         errorCodeHash = errorCode.hashCode();
      }

      // The null code hashes as 0, and the XOR with 1000003 before multiplying keeps that zero
      // from dropping the code's part out of the mix before the map hash is folded in.
      return (errorCodeHash ^ 1000003) * 1000003 ^ this.errorCodeByModule.hashCode();
   }

   @Override
   public final String toString() {
      String errorCodeText = String.valueOf(this.defaultErrorCode);
      String byModuleText = String.valueOf(this.errorCodeByModule);
      // The extra 84 characters cover the fixed label text, but the map text is not counted, so
      // the builder may still grow.
      StringBuilder builder = new StringBuilder(errorCodeText.length() + 84);
      builder.append("LocalTestingConfig{defaultSplitInstallErrorCode=");
      builder.append(errorCodeText);
      builder.append(", splitInstallErrorCodeByModule=");
      builder.append(byModuleText);
      builder.append("}");
      return builder.toString();
   }
}
