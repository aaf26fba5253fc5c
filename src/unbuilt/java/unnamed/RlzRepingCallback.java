/*
 * Updates one SharedPreferences key from a Boolean result: true removes the key, and false stores
 * value under it. Nothing is written when keyword is null or empty.
 */
package unnamed;

import android.text.TextUtils;

import org.chromium.base.Callback;
import org.chromium.base.shared_preferences.SharedPreferencesManager;
import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;

public final class RlzRepingCallback implements Callback {
    public final int value;
    public final String keyword;

    public RlzRepingCallback(int value, String keyword) {
        this.value = value;
        this.keyword = keyword;
    }

    @Override
    public final void onResult(Object obj) {
        // With an empty keyword the method returns before unboxing, so a null result is accepted
        // in that case.
        Boolean bool = (Boolean) obj;
        if (TextUtils.isEmpty(this.keyword)) {
            return;
        }
        SharedPreferencesManager chromeSharedPreferences = ChromeSharedPreferences.getInstance();
        if (bool.booleanValue()) {
            PreferencesEditor editor = chromeSharedPreferences.b();
            editor.remove("LocaleManager_SHOULD_REPING_RLZ_FOR_SEARCH_PROMO_KEYWORD");
            editor.delegate.commit();
        } else {
            PreferencesEditor editor = chromeSharedPreferences.b();
            editor.putInt("LocaleManager_SHOULD_REPING_RLZ_FOR_SEARCH_PROMO_KEYWORD", value);
            editor.delegate.commit();
        }
    }
}
