/*
 * Reacts to a new alignment state for the omnibox suggestions container. It compares the incoming
 * state with the stored one, stores the new state and reapplies the dropdown's vertical padding. A
 * pure horizontal move is then applied as a translation. Any other change refreshes the dropdown
 * when needed and requests a new alignment pass, which is posted as a task if a layout is already
 * running.
 */
package unnamed;

import android.view.View;

import org.chromium.base.Callback;
import org.chromium.base.task.PostTask;
import org.chromium.chrome.browser.omnibox.suggestions.OmniboxSuggestionsContainer;
import org.chromium.chrome.browser.omnibox.suggestions.OmniboxSuggestionsDropdown;

public final class OmniboxAlignmentCallback implements Callback
{
    public OmniboxSuggestionsContainer suggestionsContainer;

    @Override
    public final void onResult(final Object o) {
        final OmniboxSuggestionsContainer omniboxSuggestionsContainer = this.suggestionsContainer;
        final AlignmentState alignmentState = (AlignmentState)o;
        final AlignmentState alignment = omniboxSuggestionsContainer.a0;
        // b is true only for a pure horizontal move: the translation changed, or both anchor
        // coordinates changed, while width, direction and both paddings stayed the same. With no
        // previous state, b is false.
        boolean b;
        if (alignment == null) {
            b = false;
        }
        else {
            b = ((alignmentState.translationX != alignment.translationX || (alignmentState.anchorX != alignment.anchorX && alignmentState.anchorY != alignment.anchorY)) && alignmentState.width == alignment.width && alignmentState.alignDirection == alignment.alignDirection && alignmentState.paddingTop == alignment.paddingTop && alignmentState.paddingBottom == alignment.paddingBottom);
        }
        final AlignmentState alignment2 = omniboxSuggestionsContainer.a0;
        // b2 marks either the first state or a change of alignment direction.
        final boolean b2 = alignment2 == null || alignmentState.alignDirection != alignment2.alignDirection;
        omniboxSuggestionsContainer.a0 = alignmentState;
        final View dropdown = omniboxSuggestionsContainer.U;
        // The top and bottom padding are rebuilt from U.Y1 and U.X1 plus the new state's padding.
        // For example, 8 plus a paddingTop of 4 gives a top padding of 12.
        dropdown.setPaddingRelative(dropdown.getPaddingStart(), omniboxSuggestionsContainer.U.Y1 + omniboxSuggestionsContainer.a0.paddingTop, omniboxSuggestionsContainer.U.getPaddingEnd(), omniboxSuggestionsContainer.U.X1 + omniboxSuggestionsContainer.a0.paddingBottom);
        // A pure horizontal move is handled by setTranslationX alone, with no new alignment
        // request.
        if (b) {
            omniboxSuggestionsContainer.setTranslationX(omniboxSuggestionsContainer.a0.translationX);
        }
        else {
            if (b2) {
                final OmniboxSuggestionsDropdown dropdown2 = omniboxSuggestionsContainer.U;
                dropdown2.L0(dropdown2.R1, true);
                // Outline clipping is on only when the screen is at least 600dp wide. The static
                // AlignmentCache is reset after a first state or a direction change.
                omniboxSuggestionsContainer.U.setClipToOutline(omniboxSuggestionsContainer.getContext().getResources().getConfiguration().screenWidthDp >= 600);
                AlignmentCache.alignmentCache = null;
            }
            // While the container is in a layout pass, the request is posted as a task instead of
            // being made directly.
            if (omniboxSuggestionsContainer.isInLayout()) {
                final AlignmentRunnable task = new AlignmentRunnable();
                task.container = omniboxSuggestionsContainer;
                PostTask.c(7, task);
            }
            else {
                DimensionUtils.requestAlignment(omniboxSuggestionsContainer, "OmniboxSuggestionsDropdown.onOmniboxAlignmentChanged");
            }
        }
    }
}
