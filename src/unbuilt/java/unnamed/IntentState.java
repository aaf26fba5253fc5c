/*
 * Holds an intent, an enabled flag and a result handler and returns them through
 * IntentSourceBase's getters. getEnabledValue reports the flag as 1 or 0.
 */
package unnamed;

import android.content.Intent;

public final class IntentState extends IntentSourceBase {

    public Intent intent;

    public boolean enabled;

    public IntentResultHandler handler;

    @Override
    public final int getEnabledValue() {
        return this.enabled ? 1 : 0;
    }

    @Override
    public final Intent getIntent() {
        return this.intent;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final ResultHandler getResultHandler() {
        return this.handler;
    }
}
