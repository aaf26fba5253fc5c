/*
 * Returns false for a null service; otherwise the result of N.ZJ for 58 and the service's a.
 */
package unnamed;

import J.N;

import org.chromium.components.commerce.core.ShoppingService;

public abstract class ShoppingFeatures {
    public static boolean isEnabled(ShoppingService service) {
        if (service == null) {
            return false;
        }
        return N.ZJ(58, service.a);
    }
}
