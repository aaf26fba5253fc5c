package unnamed;

import java.util.Calendar;

public abstract class DateTickGenerator {
    // Dedicated calendar to generate ticks.
    public final Calendar calendar;

    public DateTickGenerator() {
        // The base calendar is cloned so tick math never changes the shared one. This instance's
        // calendar is reused by every call, so calls must not overlap.
        calendar = (Calendar) CalendarConstants.baseCalendar.clone();
    }

    /**
     * Function to get calendar fields corresponding to the chart axis labels.
     *
     * @return Array of integers indicating the types of calendar fields corresponding to the chart
     *     axis labels.
     */
    public abstract int[] getCalendarFields();

    /**
     * Modifies the Calendar in the parameter to add a certain number of days to a given time.
     *
     * @param calendar The calendar used to generate ticks.
     * @param timestamp The time in milliseconds to which to add the days.
     * @param numDays The number of days to add.
     * @return The timestamp with the added days in milliseconds.
     */
    public long addDays(final Calendar calendar, long timestamp, int numDays) {
        // Set the Calendar to the current timestamp.
        calendar.setTimeInMillis(timestamp);

        // Add the number of days into the Calendar.
        calendar.add(Calendar.DAY_OF_MONTH, numDays);

        // Get the new timestamp in milliseconds.
        return calendar.getTimeInMillis();
    }

    /**
     * @param range The range in milliseconds for which to generate ticks.
     * @return The number of ticks to be created for the range of data.
     */
    public final int countTicks(RangePair range) {
        // The condition is the constant true, because the increment here is fixed at one day.
        Validation.check("tickIncrement must be greater than 0", true);

        // Range bounds are Double milliseconds, and any fraction is truncated.
        long startTimestamp = ((Double) range.first).longValue();
        Calendar calendar = this.calendar;
        long currentTimestamp = alignToPeriod(calendar, startTimestamp, 1);

        // A start at 10:30 on the 5th aligns to 00:00 on the 5th, so the first tick is 00:00 on
        // the 6th. A start exactly at midnight counts that midnight.
        if (currentTimestamp != startTimestamp) {
            // The start lies inside a period, so move on to the next tick.
            currentTimestamp = addDays(calendar, currentTimestamp, 1);
        }

        long endTimestamp = ((Double) range.second).longValue();
        int numTicks = 0;
        // The end is inclusive: midnight of the 6th through midnight of the 8th gives three ticks.
        // An end before the first tick gives zero.
        while (currentTimestamp <= endTimestamp) {
            // Days are added through the calendar, so days that are not 24 hours long still step
            // from midnight to midnight.
            currentTimestamp = addDays(calendar, currentTimestamp, 1);
            numTicks++;
        }

        return numTicks;
    }

    /**
     * Aligns a Calendar to the initial time for a time period.
     *
     * @param calendar The Calendar used to generate ticks.
     * @param timestamp The timestamp we want to align in milliseconds.
     * @param numDays The length of the time period in days.
     * @return The timestamp for the initial time in milliseconds of a time period.
     */
    public long alignToPeriod(final Calendar calendar, long timestamp, final int numDays) {
        // Set the Calendar to the current timestamp.
        calendar.setTimeInMillis(timestamp);

        // Set hour, minute, second, and milliseconds Calendar fields to 0.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        // Align to time period.
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        // Periods start on day 1, 1+numDays, and so on. With numDays 7 on the 10th, (9 % 7) moves
        // back 2 days to the 8th. numDays 1 changes nothing, and 0 throws ArithmeticException.
        calendar.add(Calendar.DAY_OF_MONTH, ((dayOfMonth - 1) % numDays) * -1);

        // Get the new timestamp in milliseconds.
        timestamp = calendar.getTimeInMillis();

        return timestamp;
    }
}
