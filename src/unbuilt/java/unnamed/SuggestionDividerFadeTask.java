/*
 * Reads the divider through holder.controller.layout before each of its two steps, and a null
 * divider skips that step.
 */
package unnamed;

import org.chromium.chrome.browser.suggestions.tile.SuggestionsTileVerticalDivider;

/**
 * Shows the suggestion divider fully, then fades it out.
 */
public final class SuggestionDividerFadeTask implements Runnable {
    public TileDragSession holder;

    @Override
    public final void run() {
        SuggestionsTileVerticalDivider divider;
        TileDragController controller = holder.controller;
        divider = controller.layout.verticalDivider;
        if (divider != null) {
            // Clearing divider.U's queued callbacks and cancelling the animator first keeps an
            // older fade from overriding the reset.
            divider.U.removeCallbacksAndMessages(null);
            divider.animate().cancel();
            divider.setAlpha(1.0f);
        }
        divider = controller.layout.verticalDivider;
        if (divider != null) {
            divider.U.removeCallbacksAndMessages(null);
            divider.animate().cancel();
            // Fades from full opacity to 0 over 500 ms.
            divider.animate()
                    .setDuration(500)
                    .alpha(0.0f)
                    .start();
        }
    }
}
