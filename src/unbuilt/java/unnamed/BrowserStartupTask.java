/*
 * Only while the controller's e flag is false, sets its h field to 1 or 0 from enabled, then calls
 * b when a() returns a positive value.
 */
package unnamed;

import org.chromium.content.browser.BrowserStartupControllerImpl;

public final class BrowserStartupTask implements Runnable {
    public BrowserStartupControllerImpl controller;
    public boolean enabled;

    @Override
    public final void run() {
        BrowserStartupControllerImpl browserStartupControllerImpl = this.controller;
        if (!browserStartupControllerImpl.e) {
            browserStartupControllerImpl.h = this.enabled ? 1 : 0;
            if (browserStartupControllerImpl.a() > 0) {
                browserStartupControllerImpl.b();
            }
        }
    }
}
