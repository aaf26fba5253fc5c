/*
 * Pairs an event with a result; toString shows only the event property.
 */
package unnamed;

public final class EventWrapper
	{
		public Event event;
		public Result2 result;
		
		@Override
		public final String toString()
		{
			PropertyStringBuilder helper = ObjectHelper.toStringHelper(this);
			helper.addProperty("event", event);
			return helper.toString();
		}
	}
