/*
 * Fragment-result listener that applies the selected language from the result bundle to a
 * LanguageItemListFragment. It then reloads the fragment's adapter from its language source and
 * refreshes the list.
 */
package unnamed;

import android.os.Bundle;

import org.chromium.chrome.browser.language.settings.LanguageItemListFragment;

/** Reads the language code from result for language click. */
public final class LanguageSelectionResultListener implements BundleListener {
    public final byte key;

    public LanguageItemListFragment fragment;

    public LanguageSelectionResultListener(byte key) {
        this.key = key;
    }

    @Override
    public final void onLanguageSelected(String requestKey, Bundle result) {
        LanguageItemListFragment fragment = this.fragment;
        // Both key values take identical steps: store the selected language, reset the adapter
        // items from the owner's current language items, then refresh; fragment must be set
        // beforehand.
        if (key != 0) {
            fragment.handleSelectedLanguage(
                    result.getString("SelectLanguageFragment.SelectedLanguage"));
            LanguageListAdapter adapter = fragment.adapter;
            adapter.setItems(adapter.owner.languageSource.getLanguageItems());
            fragment.refreshLanguageList();
        } else {
            fragment.handleSelectedLanguage(
                    result.getString("SelectLanguageFragment.SelectedLanguage"));
            LanguageListAdapter adapter = fragment.adapter;
            adapter.setItems(adapter.owner.languageSource.getLanguageItems());
            fragment.refreshLanguageList();
        }
    }
}
