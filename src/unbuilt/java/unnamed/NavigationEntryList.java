/*
 * Ordered navigation entries plus a selected index.
 */
package unnamed;

import java.util.ArrayList;

import org.chromium.content_public.browser.NavigationEntry;

public final class NavigationEntryList {

	/** The list of [NavigationEntry] objects. */
	public final ArrayList<NavigationEntry> entries;

	/**
	 * Nothing here checks selectedIndex against the size of entries.
	 */
	public int selectedIndex;

	public NavigationEntryList() {
		this.entries = new ArrayList<>();
	}

	/**
	 * An index outside 0 to size minus 1 throws IndexOutOfBoundsException.
	 */
	public final NavigationEntry getEntry(int index) {
		return (NavigationEntry) this.entries.get(index);
	}
}
