/*
 * Broadcast receiver that tells its host the user is absent when the screen turns off and present
 * on the user-present broadcast. Any other action is ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ScreenStateReceiver3 extends BroadcastReceiver {
    public final ActivityHost3 host;

    public ScreenStateReceiver3(ActivityHost3 host) {
        this.host = host;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The constant comes first in equals, so an intent with no action matches neither branch
        // and does not throw.
        if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
            host.setUserPresent(false);
        } else if ("android.intent.action.USER_PRESENT".equals(intent.getAction())) {
            host.setUserPresent(true);
        }
    }
}
