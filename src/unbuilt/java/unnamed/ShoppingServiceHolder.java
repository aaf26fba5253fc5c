/*
 * Holds one ShoppingService, looked up once at class initialization for the profile that
 * ProfileManager.b() returns.
 */
package unnamed;

import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.components.commerce.core.ShoppingService;

public abstract class ShoppingServiceHolder {
    public static final ShoppingService shoppingService = ShoppingServiceLookup.forProfile(ProfileManager.b());
}
