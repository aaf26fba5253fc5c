/*
 * Acts on a SettingsPromptController according to a mode byte fixed at construction; the
 * controller field must be set before run.
 */
package unnamed;

import android.app.Activity;

import org.chromium.chrome.browser.settings.SettingsNavigationFactory;

public final class SettingsNavigationRunnable2 implements Runnable
{
    public final byte mode;
    public SettingsPromptController controller;
    
    public SettingsNavigationRunnable2(final byte mode) {
        this.mode = mode;
    }
    
    @Override
    public final void run() {
        final byte mode = this.mode;
        final SettingsPromptController controller = this.controller;
        // Mode 0 dismisses through onDismissed, and mode 1 shows ToolbarSizing with the
        // controller's context. Any other value calls g on SettingsNavigationFactory.a with the
        // activity, 36 and false.
        if (mode != 0) {
            if (mode != 1) {
                final Activity activity = controller.activity;
                SettingsNavigationFactory.a.g(activity, 36, false);
            }
            else {
                ToolbarSizing.INSTANCE.show(controller.context);
            }
        }
        else {
            controller.onDismissed();
        }
    }
}
