/*
 * Adds elapsed time to one of three counters, chosen by the tab group that was active during the
 * interval. initCounters must run before recordTime so the counters exist.
 */
package unnamed;

import java.util.HashMap;

import org.chromium.base.Callback;
import org.chromium.base.Token;
import org.chromium.chrome.browser.tab.Tab;

public final class TabGroupTimeTracker implements Disposable4
{
	public Callback destroyCallback;

	public Token currentGroupId;
	public ActionListener tabSupplier;

	public HashMap tabGroupCounters;

	public HashMap durationsByType;
	public long lastTimestamp;

	public final void initCounters()
	{
		final HashMap map = durationsByType;
		map.put(0, new PageState());
		map.put(1, new PageState());
		map.put(2, new PageState());
	}

	public final void recordTime(long currentTimestamp)
	{
		final long lastTimestamp = this.lastTimestamp;
		final Token oldGroupId = currentGroupId;
		this.lastTimestamp = currentTimestamp;
		final Tab activeTab = (Tab) tabSupplier.get();
		currentGroupId = activeTab != null ? activeTab.getTabGroupId() : null;
		// The first call (timestamp 0) and intervals with no active group add nothing, but the new
		// timestamp and group are still stored.
		if (oldGroupId == null || lastTimestamp == 0) return;
		//noinspection unboxing.of.nullable
		final int category = (Integer) tabGroupCounters.getOrDefault(oldGroupId, 2);

		final PageState counter = (PageState) durationsByType.get(category);
		counter.timestamp = counter.timestamp + (currentTimestamp - lastTimestamp);
	}

	@Override
	public final void destroy()
	{
		tabSupplier.removeObserver(destroyCallback);
	}
}
