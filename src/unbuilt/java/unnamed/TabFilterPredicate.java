package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Returns true when {@link #currentTab} is no longer the node tracked for {@link #expectedTab};
 * otherwise the search result, or null when nothing matched and the scope has more content.
 */
public final class TabFilterPredicate implements Function1 {

	public Flags currentTab;

	public Flags tabModel;

	public Flags expectedTab;

	public Function1 predicate;

	public byte flags;

	@Override
	public Object invoke(Object source) {
		Flags flagValue = currentTab;
		Flags enabledValue = expectedTab;
		Flags index = tabModel;
		byte position = flags;
		Function1 model = predicate;
		BoundsScope filter = (BoundsScope) source;
		Boolean result;
		if (flagValue != NodeOwnerLookup.lookup(enabledValue).tracker.current()) {
			result = Boolean.TRUE;
		} else {
			boolean matches = NodeSearch.search(enabledValue, index, position, model);
			result = !matches && filter.hasMoreContent() ? null : matches;
		}
		return result;

	}
}
