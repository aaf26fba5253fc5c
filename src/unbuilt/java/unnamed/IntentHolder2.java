/*
 * Returns the stored intent and callback holder through the base-class accessors exactly as they
 * were assigned, or null if they were never set.
 */
package unnamed;

import android.content.Intent;

public final class IntentHolder2 extends BaseIntentHolder {
    public Intent intent;
    public CallbackHolder3 callbackHolder;

    @Override
    public final Intent getLaunchIntent() {
        return this.intent;
    }

    @Override
    public final MenuItemState getCallback() {
        return this.callbackHolder;
    }
}
