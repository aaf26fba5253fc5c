/*
 * When the observed WebContents attaches to a window, moves ScreenCapture's component callbacks to
 * the current window's Context. The old callbacks are unregistered first, and the context is
 * looked up again through ScreenCapture's g. Only a non-null context gets a new
 * ScreenCaptureCallbacks and a posted ConfigChangeTask carrying its current configuration.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import org.chromium.content_public.browser.WebContents;
import org.chromium.content_public.browser.media.capture.ScreenCapture;
import org.chromium.ui.base.WindowAndroid;

/**
 * Re-registers ScreenCapture's component callbacks on the context of the
 * WebContents' current window.
 */
public final class ScreenCaptureWindowBinder extends WebContentsObserverBase {
    public final ScreenCapture capture;

    public ScreenCaptureWindowBinder(ScreenCapture capture, WebContents wc) {
        super(wc);
        this.capture = capture;
    }

    @Override
    public final void onWindowAttached(WindowAndroid windowAndroid) {
        ScreenCapture screenCapture = this.capture;
        // Unregistering happens before i is overwritten below, since i is the context the
        // callbacks were registered on.
        if(screenCapture.j != null) {
            screenCapture.i.unregisterComponentCallbacks(screenCapture.j);
            screenCapture.j = null;
        }

        Context ctx = null;
        if(screenCapture.g != null && !screenCapture.g.isDestroyed()) {
            WindowAndroid window = screenCapture.g.j1();
            if(window != null) {
                ctx = (Context)window.a0.get();
            }
        }

        screenCapture.i = ctx;
        // If no live window context is found, i stays null and no callbacks are registered.
        if(screenCapture.i == null) {
            return;
        }

        ScreenCaptureCallbacks callbacks = new ScreenCaptureCallbacks();
        callbacks.capture = screenCapture;
        screenCapture.j = callbacks;
        screenCapture.i.registerComponentCallbacks(screenCapture.j);
        Configuration configuration = screenCapture.i.getResources().getConfiguration();

        ConfigChangeTask task = new ConfigChangeTask((byte) 1);
        task.target = screenCapture;
        task.configuration = configuration;
        // The configuration is read right after registration and posted to b inside the task.
        screenCapture.b.post(task);
    }
}
