package unnamed;

import android.content.Context;
import android.content.IntentFilter;

/**
 * Tracks whether the user is at the device: the screen going off clears it and unlocking sets it,
 * as ScreenStateReceiver3 reports.
 */
public final class ActivityHost3 {
    public boolean userPresent = true;
    public ScreenStateReceiver3 screenStateReceiver;

    public final void setUserPresent(boolean present) {
        this.userPresent = present;
    }

    public final void registerScreenStateReceiver(Context context) {
        IntentFilter filter = new IntentFilter("android.intent.action.SCREEN_OFF");
        filter.addAction("android.intent.action.USER_PRESENT");
        this.screenStateReceiver = new ScreenStateReceiver3(this);
        context.registerReceiver(this.screenStateReceiver, filter);
    }
}
