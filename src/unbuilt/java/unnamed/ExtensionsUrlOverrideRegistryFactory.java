/*
 * Function that takes a Profile and returns a new ExtensionsUrlOverrideRegistryManager whose U
 * field holds the result of N.JOO called with 3, the new manager and the profile.
 */
package unnamed;

import J.N;

import java.util.function.Function;

import org.chromium.chrome.browser.extensions.ExtensionsUrlOverrideRegistryManager;
import org.chromium.chrome.browser.profiles.Profile;

public final class ExtensionsUrlOverrideRegistryFactory implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        Profile profile = (Profile) obj;
        // The manager is created before the call so that it can be passed in as an argument.
        ExtensionsUrlOverrideRegistryManager extensionsUrlOverrideRegistryManager = new ExtensionsUrlOverrideRegistryManager();
        extensionsUrlOverrideRegistryManager.U = N.JOO(3, extensionsUrlOverrideRegistryManager, profile);
        return extensionsUrlOverrideRegistryManager;
    }
}
