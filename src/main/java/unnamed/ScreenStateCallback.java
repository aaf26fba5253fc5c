package unnamed;

import android.content.Context;
import android.content.IntentFilter;

/**
 * Told when the screen turns on or off. Owns the ScreenStateReceiver2 that delivers the two
 * broadcasts.
 */
public abstract class ScreenStateCallback {
    public ScreenStateReceiver2 receiver;

    public abstract void onScreenOn();

    public abstract void onScreenOff();

    public final void register(Context context) {
        IntentFilter filter = new IntentFilter("android.intent.action.SCREEN_ON");
        filter.addAction("android.intent.action.SCREEN_OFF");
        this.receiver = new ScreenStateReceiver2(this);
        context.registerReceiver(this.receiver, filter);
    }
}
