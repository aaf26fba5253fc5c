/*
 * Supplies, for mode 0, a new Intent aimed at DecoderService built from AppContextHolder.context;
 * any other mode returns the shared DecoderIntentHolder.EMPTY value instead.
 */
package unnamed;

import android.content.Intent;

import java.util.function.Supplier;

import org.chromium.chrome.browser.photo_picker.DecoderService;

public final class DecoderIntentSupplier implements Supplier {
    public final byte mode;

    public DecoderIntentSupplier(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object get() {
        switch (mode) {
            case 0:
                return new Intent(AppContextHolder.context, DecoderService.class);
            default:
                return DecoderIntentHolder.EMPTY;
        }
    }
}
