/*
 * Plain mutable holder for a launch intent, four status flags and a raw set of pending ids, with
 * no behavior.
 */
package unnamed;

import android.content.Intent;

import java.util.HashSet;

public final class IntentRequestState {
    public Intent launchIntent;
    public boolean isDismissed;
    public boolean isEnabled;
    public boolean isLaunched;
    public boolean isFirstRun;
    public HashSet pendingIds;
}
