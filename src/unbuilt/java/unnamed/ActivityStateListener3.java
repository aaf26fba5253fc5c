/*
 * Forwards activity actions to its handler: code 6 sets the handler's stateCode to 2 and posts its
 * pendingRunnable on mainHandler; any other code does nothing.
 */
package unnamed;

import android.app.Activity;

public final class ActivityStateListener3 implements ActivityActionListener
{
    /**
     * Must be assigned before a code-6 action arrives, or the dereference below throws
     * NullPointerException.
     */
    public ActivityStateHandler handler;

    public ActivityStateListener3() {
    }

    @Override // unnamed.ActivityActionListener
    public final void onActivityAction(Activity activity, int i) {
        ActivityStateHandler activityStateHandler = this.handler;
        if (i == 6) {
            activityStateHandler.stateCode = 2;
            activityStateHandler.mainHandler.post(activityStateHandler.pendingRunnable);
        }
    }
}
