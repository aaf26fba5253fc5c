/*
 * Eligible only on SDK VANILLA_ICE_CREAM or newer with holder type 9; because the version check
 * comes first, older SDKs never call getType.
 */
package unnamed;

import android.os.Build;

public abstract class FeatureGate {
   public static boolean isEligible(BaseIntentHolder holder) {
      return Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM && holder.getType() == 9;
   }
}
