/*
 * Runnable that calls one of three controller methods by variant. Variant 0 calls e, variant 1
 * passes controller.c0 to the shared Clipboard's b, and any other value calls b.
 */
package unnamed;

import org.chromium.components.page_info.PageInfoController;
import org.chromium.ui.base.Clipboard;

public final class
PageInfoRunnable
implements Runnable {
    public final byte variant;
    public PageInfoController controller;
    public PageInfoRunnable(byte variant) {
        this.variant = variant;
    }
    @Override
    public final void run() {
        final byte variant = this.variant;
        // controller must be set before run; every branch dereferences it.
        final PageInfoController controller = this.controller;
        if (variant != 0) {
            if (variant != 1) {
                controller.b();
                return;
            }
            final Clipboard instance = Clipboard.getInstance();
            instance.b(controller.c0);
            return;
        }
        controller.e();
    }
}
