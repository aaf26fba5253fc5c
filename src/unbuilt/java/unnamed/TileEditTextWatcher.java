/*
 * Revalidates the tile URL on every text change. It shows the validator's error code and sets
 * descriptorR on the model to true while the URL is invalid.
 */
package unnamed;

import android.text.Editable;

import org.chromium.chrome.browser.suggestions.tile.tile_edit_dialog.CustomTileEditView;

public final class TileEditTextWatcher implements TextWatcherApi {

    public CustomTileEditView editView;

    @Override
    public final void afterTextChanged(Editable str) {
        TileUrlValidator validator = editView.b0;
        int error = validator.validate(TileUrlValidator.toGurl(str.toString()));

        boolean isValid = error == 0;
        if (!isValid) {
            validator.view.showError(error);
        }

        validator.view.model.o(FieldDescriptors.descriptorR, !isValid);
    }
}
