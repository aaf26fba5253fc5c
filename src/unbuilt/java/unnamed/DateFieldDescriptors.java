/*
 * Defines a date_valid key and a field list that appends it to the duration fields.
 */
package unnamed;

public abstract class DateFieldDescriptors {
		public static final NamedKey DATE_VALID_KEY = new NamedKey("date_valid");
		public static final TextHolder[] FIELDS = (TextHolder[]) ElementCheck.concat(
			AnalyticsField.DURATION, new TextHolder[] {DATE_VALID_KEY});
	}
