/*
 * Formats a summary for a foreign session from the open_tabs_and_time plural resource, passing the
 * summed tab count and a relative time span; the view only supplies resources.
 */
package unnamed;

import android.content.res.Resources;
import android.text.format.DateUtils;
import android.view.View;

import java.util.ArrayList;

import org.chromium.chrome.browser.recent_tabs.ForeignSessionHelper$ForeignSession;
import org.chromium.chrome.browser.recent_tabs.ForeignSessionHelper$ForeignSessionWindow;

public abstract class ForeignSessionFormatter {
	public static String formatSessionSummary(View view, ForeignSessionHelper$ForeignSession foreignSessionHelper$ForeignSession) {
		ArrayList windows = foreignSessionHelper$ForeignSession.d;
		int size = windows.size();
		int i = 0;
		// Sums the sizes of the a lists of every window in d; a session with no windows yields 0
		// and picks the plural form for 0.
		for (int j = 0; j < size; j++) {
			i += ((ForeignSessionHelper$ForeignSessionWindow) windows.get(j)).a.size();
		}
		// The time in field c is shown relative to now with a minimum resolution of 0 ms.
		CharSequence relativeTimeSpanString = DateUtils.getRelativeTimeSpanString(foreignSessionHelper$ForeignSession.c, System.currentTimeMillis(), 0L);
		Resources resources = view.getContext().getResources();
		Object[] objArr = new Object[2];
		objArr[0] = Integer.toString(i);
		objArr[1] = relativeTimeSpanString;
		return resources.getQuantityString(R.plurals.open_tabs_and_time, i, objArr);
	}
}
