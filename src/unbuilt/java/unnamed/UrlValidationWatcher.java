/*
 * Text watcher that sets the descriptorR field of the model to true whenever
 * UrlSanitizer.sanitizeUrl returns null for the current text.
 */
package unnamed;

import android.text.Editable;

import org.chromium.ui.modelutil.PropertyModel;

public final class UrlValidationWatcher implements TextWatcherApi {
    public PropertyModel model;

    @Override
    public final void afterTextChanged(Editable editable) {
        String url = editable.toString();
        // Runs after every edit, so the flag follows the latest text rather than the first invalid
        // input.
        boolean invalid = UrlSanitizer.sanitizeUrl(url) == null;
        model.o(FieldDescriptors.descriptorR, invalid);
    }
}
