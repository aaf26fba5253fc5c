/*
 * On window start and stop, it takes the profile of the model returned by getModel(true). When
 * that profile exists and its c flag is false, it hands the observer to the PolicyService obtained
 * for that profile; onStart then also calls update on the observer.
 */
package unnamed;

import J.N;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.policy.PolicyService;

public final class PolicyObserverRegistration implements WindowListener {
    public TabModelSelectorObserver observer;

    @Override
    public final void onStart() {
        TabModelSelectorObserver tabModelSelectorObserver = this.observer;
        Profile profile = tabModelSelectorObserver.tabModelSelector.getModel(true).getProfile();
        if (profile != null && !profile.c) {
            ((PolicyService) N.OO(48, profile)).a(tabModelSelectorObserver);
        }
        // update runs even when the profile check fails or the profile is null.
        tabModelSelectorObserver.update();
    }

    @Override
    public final void onStop() {
        TabModelSelectorObserver tabModelSelectorObserver = this.observer;
        Profile profile = tabModelSelectorObserver.tabModelSelector.getModel(true).getProfile();
        if (profile != null && !profile.c) {
            ((PolicyService) N.OO(48, profile)).b(tabModelSelectorObserver);
        }
    }
}
