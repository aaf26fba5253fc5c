/*
 * Maps a group index to a MatchGroup taken from the backing Matcher.
 */
package unnamed;

import java.util.regex.Matcher;

import kotlin.jvm.functions.Function1;

public final class RegexGroupFunction implements Function1 {
	public MatchGroupIterable iterable;

	@Override
	public final Object invoke(Object i) {
		MatchGroupIterable iterable = this.iterable;
		int index = (Integer) i;

		Matcher matcher = iterable.matcher.javaMatcher;
		int start = matcher.start(index);
		int end = matcher.end(index);

		IndexRange groupRange = MathUtil.until(start, end);

		MatchGroup match = null;
		// A group that did not take part in the match has start -1, so the result is null. An
		// index beyond the group count makes the Matcher throw.
		if (groupRange.start >= 0) {
			String group = matcher.group(index);

			match = new MatchGroup();
			match.value = group;
			match.range = groupRange;
		}

		return match;
	}
}
