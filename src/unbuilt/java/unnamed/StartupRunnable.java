/*
 * Registers a StartupCallback that points back to this runnable with a browser startup controller,
 * either posting it right away or queuing it.
 */
package unnamed;

import org.chromium.base.task.PostTask;
import org.chromium.content.browser.BrowserStartupControllerImpl;

public final class StartupRunnable implements Runnable {
    public BrowserStartupControllerImpl controller;

    @Override
    public final void run() {
        BrowserStartupControllerImpl browserStartupControllerImpl = this.controller;
        StartupCallback startupCallback = new StartupCallback();
        startupCallback.owner = this;
        // When the controller's flag f is set, the callback is wrapped in a PostedStartup and
        // posted with PostTask; otherwise it is added to the controller's collection a.
        if (browserStartupControllerImpl.f) {
            PostedStartup postedStartup = new PostedStartup();
            postedStartup.callback = startupCallback;
            postedStartup.controller = browserStartupControllerImpl;
            PostTask.c(7, postedStartup);
        } else {
            browserStartupControllerImpl.a.add(startupCallback);
        }
    }
}
