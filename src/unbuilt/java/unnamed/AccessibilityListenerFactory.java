/*
 * Turns a Profile into an accessibility preference observer. It looks up the profile's
 * PrefService, stores it on a new observer, registers that observer through AccessibilityState.a
 * and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.prefs.PrefService;
import org.chromium.ui.accessibility.AccessibilityState;

public final class AccessibilityListenerFactory implements Function {

    @Override
    public final Object apply(Object obj) {
        PrefService service = PrefServiceBridge.forProfile((Profile) obj);
        AccessibilityPrefObserver observer = new AccessibilityPrefObserver();
        observer.prefService = service;
        AccessibilityState.a(observer);
        return observer;
    }
}
