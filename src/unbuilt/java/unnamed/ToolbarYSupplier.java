/*
 * Supplier that returns the y0 field of the held ToolbarPhone, read afresh on each get call.
 */
package unnamed;

import java.util.function.Supplier;

import org.chromium.chrome.browser.toolbar.top.ToolbarPhone;

public final class ToolbarYSupplier implements Supplier {
    public ToolbarPhone toolbar;

    @Override
    public final Object get() {
        ToolbarPhone toolbar = this.toolbar;
        boolean assertionsOff = ToolbarPhone.$assertionsOff;
        return toolbar.y0;
    }
}
