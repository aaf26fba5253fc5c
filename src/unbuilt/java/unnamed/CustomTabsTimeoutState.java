/*
 * Holds state for a Custom Tabs reset timeout; recordOutcome passes its outcome, the value 4 and
 * the name CustomTabs.ResetTimeout.Outcome to gim.j on the first call only.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.PowerManager;

public final class CustomTabsTimeoutState {
	public boolean outcomeRecorded;
	public Runnable timeoutRunnable;
	public PendingIntent pendingIntent;
	public PowerManager powerManager;
	public long timeoutMillis;
	public int resetCount;
	public boolean timedOut;
	
	public final void recordOutcome(int outcome) {
		if(!outcomeRecorded) {
			gim.j(outcome, 4, "CustomTabs.ResetTimeout.Outcome");
			// This is set after the call, so later outcomes for this instance are dropped.
			outcomeRecorded = true;
		}
    }
}
