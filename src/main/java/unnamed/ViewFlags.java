/*
 * Plain holder of per-view flags and counters; the constructor turns any nonzero int into true for
 * the final enabled field, so 1 gives true and 0 gives false.
 */
package unnamed;

public final class ViewFlags {
	public boolean hasEnded;
	public boolean hasStarted;
	public RectMeasurer callbackHolder;
	public int lastState;
	public final boolean enabled;
	public int pendingCount;
	public int retryCount;
	
	public ViewFlags(int enabledValue) {
		boolean isEnabled;
		if(enabledValue != 0) {
			isEnabled = true;
		} else {
			isEnabled = false;
		}
		
		this.enabled = isEnabled;
	}
}
