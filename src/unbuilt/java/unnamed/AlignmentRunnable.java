/*
 * Deferred task that asks its stored suggestions container to lay out again, passing a label
 * naming the alignment change.
 */
package unnamed;

import org.chromium.chrome.browser.omnibox.suggestions.OmniboxSuggestionsContainer;

public final class AlignmentRunnable implements Runnable  {
    public OmniboxSuggestionsContainer container;

    @Override
    public final void run() {
        OmniboxSuggestionsContainer self = this.container;
        DimensionUtils.requestLayout(self, "OmniboxSuggestionsDropdown.onOmniboxAlignmentChanged");
    }
}
