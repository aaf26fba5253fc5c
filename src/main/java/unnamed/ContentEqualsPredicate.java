/*
 * Accepts a value when its characters equal expectedText; the value must be a CharSequence, or the
 * cast throws.
 */
package unnamed;

import java.util.function.Predicate;

public final class ContentEqualsPredicate implements Predicate {
	public String expectedText;

	@Override
	public final boolean test(Object value) {
		return expectedText.contentEquals((CharSequence) value);
	}
}
