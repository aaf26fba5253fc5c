/*
 * Optionally saves a search widget state to shared preferences, then hands that state to each
 * observer in the registry. The three flag fields are read up front, so the work depends only on
 * what was set before run.
 */
package unnamed;

import java.util.function.Consumer;

import org.chromium.base.shared_preferences.SharedPreferencesManager;
import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;

public final class WidgetStatePersister implements Runnable {
    public boolean shouldPersist;
    public SearchWidgetState accountState;
    public ProfileRegistry widgetState;

    @Override
    public final void run() {
        boolean shouldPersist = this.shouldPersist;
        SearchWidgetState state = accountState;
        ProfileRegistry registry = widgetState;
        // When shouldPersist is false nothing is written, but observers are still notified.
        if (shouldPersist) {
            SharedPreferencesManager instance = ChromeSharedPreferences.getInstance();
            instance.writeString("Chrome.Widget.AccountEmail", state.accountEmail);
            instance.writeString("Chrome.Widget.SearchEngineShortName", state.searchEngineShortName);
            // The search engine URL is stored as its spec string.
            instance.writeString("Chrome.Widget.SearchEngineUrl", state.searchEngineUrl.getSpec());
            // Boolean values go through k(), while strings go through writeString.
            instance.k("Chrome.Widget.IsVoiceSearchAvailable", state.isVoiceSearchAvailable);
            instance.k("Chrome.Widget.IsGoogleLensAvailable", state.isGoogleLensAvailable);
            instance.k("Chrome.Widget.IsIncognitoAvailable", state.isIncognitoAvailable);
            instance.k("Chrome.Widget.IsAiModeAvailable", state.isAiModeAvailable);
        }
        ObserverList2 observerList2 = registry.observers;
        // Each observer is treated as a Consumer and receives the same state object.
        ObserverIterator observerIterator = new ObserverIterator(observerList2);
        while (observerIterator.hasNext()) {
            ((Consumer) observerIterator.next()).accept(state);
        }
    }
}
