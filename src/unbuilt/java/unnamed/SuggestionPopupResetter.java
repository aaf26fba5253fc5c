/*
 * Runnable that resets a text suggestion popup controller by setting its b0 and c0 fields to null.
 */
package unnamed;

import org.chromium.content.browser.input.TextSuggestionPopupController;

public final class SuggestionPopupResetter implements Runnable {

    public TextSuggestionPopupController popupController;

    @Override
    public final void run() {
        TextSuggestionPopupController popupController = this.popupController;
        popupController.b0 = null;
        popupController.c0 = null;
    }
}
