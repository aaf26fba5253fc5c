/*
 * Builds a TaskArg from a Bundle only when both the item id key and the purchase token key hold
 * strings.
 */
package unnamed;

import android.os.Bundle;

public abstract class PurchaseDetailsBundles {
    public static TaskArg fromBundle(Bundle bundle) {
        // If either value is missing or not a string, the method returns null instead of a partly
        // filled result.
        if (BundleUtils.hasValueOfType(bundle, String.class, "purchaseDetails.itemId") && BundleUtils.hasValueOfType(bundle, String.class, "purchaseDetails.purchaseToken")) {
            TaskArg taskArg = new TaskArg();
            taskArg.itemId = bundle.getString("purchaseDetails.itemId");
            taskArg.purchaseToken = bundle.getString("purchaseDetails.purchaseToken");
            return taskArg;
        }
        return null;
    }
}
