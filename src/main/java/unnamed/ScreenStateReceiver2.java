/*
 * Broadcast receiver that forwards screen-on and screen-off intents to the callback given at
 * construction. Intents with any other action, or with no action, are ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ScreenStateReceiver2 extends BroadcastReceiver {
    public final ScreenStateCallback callback;

    public ScreenStateReceiver2(ScreenStateCallback screenStateCallback) {
        this.callback = screenStateCallback;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // A null action is skipped because calling equals on it below would throw.
        if (action != null) {
            boolean screenOnAction = action.equals("android.intent.action.SCREEN_ON");
            ScreenStateCallback callback = this.callback;

            if (screenOnAction) {
                callback.onScreenOn();
            } else if (action.equals("android.intent.action.SCREEN_OFF")) {
                callback.onScreenOff();
            }
        }
    }
}
