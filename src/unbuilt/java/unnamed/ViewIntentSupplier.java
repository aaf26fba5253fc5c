/*
 * Supplier that builds an ACTION_VIEW intent for the stored URL and passes it to
 * IntentFactory2.create with 0.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import java.util.function.Supplier;

import org.chromium.url.GURL;

public final class ViewIntentSupplier implements Supplier {
    public GURL url;
    public final byte mode;

    public ViewIntentSupplier(byte mode) {
        this.mode = mode;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        byte b = this.mode;
        GURL gurl = this.url;
        // The url field must be set before get runs; the string from gurl.k() is parsed into the
        // intent's Uri.
        if (b != 0) {
            return IntentFactory2.create(0, new Intent("android.intent.action.VIEW", Uri.parse(gurl.k())));
        }
        return IntentFactory2.create(0, new Intent("android.intent.action.VIEW", Uri.parse(gurl.k())));
    }
}
