/*
 * Supplies the result of c0.b() on the listener's WebContentsImpl, or Integer 0 when webContents
 * is null.
 */
package unnamed;

import java.util.function.Supplier;

import org.chromium.content.browser.webcontents.WebContentsImpl;
import org.chromium.content_public.browser.WebContents;

public final class WebContentsSupplier implements Supplier {
    public MerchantTrustSheetLayoutListener tab;

    @Override
    public final Object get() {
        MerchantTrustSheetLayoutListener listener = this.tab;
        WebContents webContents = listener.propertyObserver.webContents;
        return webContents == null ? 0 : ((WebContentsImpl) webContents).c0.b();
    }
}
