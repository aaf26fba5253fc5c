/*
 * Logs one fixed toolbar menu event name each time it runs.
 */
package unnamed;

public final class ShowToolbarMenuTask implements Runnable {
	@Override
	public final void run() {
		EventLogger.logEvent("MobileToolbarShowMenu");
	}
}
