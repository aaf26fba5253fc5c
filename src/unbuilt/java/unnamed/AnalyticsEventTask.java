/*
 * When run, passes the timestamp, event name and parameter to one native call.
 */
package unnamed;

import J.N;

public final class AnalyticsEventTask implements Runnable {
	public long timestamp;
	public String eventName;
	public String eventParam;

	@Override
	public final void run() {
		N.VJOO(88, timestamp, eventName, eventParam);
	}
}
