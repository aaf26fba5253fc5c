/*
 * Shared single instance that starts an activity from an intent its factory builds for a key event
 * type. It does so only when the factory supports that type, and when no activity can handle the
 * intent it logs the failure rather than throwing.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.util.Log;

import org.chromium.ui.base.WindowAndroid;

public final class LensLauncher {
    public static final LensLauncher INSTANCE;
    public LensIntentFactory intentFactory;

    static {
        // INSTANCE is assigned only after its factory is set, so readers never see it without one.
        LensLauncher lensLauncher = new LensLauncher();
        lensLauncher.intentFactory = new LensIntentFactory();
        INSTANCE = lensLauncher;
    }

    public final void launch(WindowAndroid windowAndroid, KeyEventType keyEventType) {
        LensIntentFactory lensIntentFactory = this.intentFactory;
        // An unsupported type does nothing and logs nothing.
        if (lensIntentFactory.supports(keyEventType)) {
            Intent createIntent = lensIntentFactory.createIntent(keyEventType);
            try {
                windowAndroid.V(createIntent, null, null);
            } catch (ActivityNotFoundException e) {
                // Only ActivityNotFoundException is caught; other failures propagate to the
                // caller.
                Log.e("cr_LensController", "Start Lens failed. An ActivityNotFoundException was thrown.", e);
            }
        }
    }
}
