package unnamed;

import org.chromium.chrome.browser.language.settings.SelectLanguageFragment;

/**
 * Back press logic for SelectLanguageFragment.
 */
public final class LanguageBackPressCallback extends BackPressHandler {
    public final SelectLanguageFragment fragment;

    /**
     * Creates an instance of {@link LanguageBackPressCallback}.
     *
     * @param fragment The {@link SelectLanguageFragment} handling the back press.
     */
    public LanguageBackPressCallback(SelectLanguageFragment fragment) {
        // Starts disabled, so it does not take back presses until enabled.
        super(/* enabled= */ false);
        this.fragment = fragment;
    }

    @Override
    public final void handleBackPress() {
        // The back press goes to the fragment's controller.
        fragment.controller.handleBack();
    }
}
