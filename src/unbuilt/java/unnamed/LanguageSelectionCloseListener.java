/*
 * On close, it sets the fragment's Y0 to an empty string and passes b1 to a1.L. It then turns off
 * the fragment's search toggle if one exists, and calls g1.i(false). The assertion flag it reads
 * is not used.
 */
package unnamed;

import org.chromium.chrome.browser.language.settings.SelectLanguageFragment;

public final class LanguageSelectionCloseListener implements LanguageCloseListener {
    public SelectLanguageFragment fragment;

    @Override
    public final void onClose() {
        SelectLanguageFragment selectLanguageFragment = fragment;
        boolean assertionsOff = SelectLanguageFragment.$assertionsOff;
        selectLanguageFragment.Y0 = "";
        selectLanguageFragment.a1.L(selectLanguageFragment.b1);
        SearchToggle searchToggle = selectLanguageFragment.e1;
        if (searchToggle != null) {
            searchToggle.setActive(false);
        }
        selectLanguageFragment.g1.i(false);
    }
}
