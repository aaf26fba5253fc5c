/*
 * Week-step tick adjuster: it adds whole weeks to a time and snaps a time back to the start of a
 * week whose week-of-year number is a multiple of the period, following the given Calendar's first
 * day of week.
 */
package unnamed;

import java.util.Calendar;

public final class WeekDateAdjuster extends DateTickGenerator {
    public int[] calendarFields;

    @Override
    public final int[] getCalendarFields() {
        return this.calendarFields;
    }

    @Override
    public final long addDays(Calendar calendar, long timeMillis, int amount) {
        // Overwrites the caller's Calendar; the returned millis are the only result. Moves by
        // amount weeks, keeping the time of day, e.g. amount 2 goes two weeks later.
        calendar.setTimeInMillis(timeMillis);
        calendar.add(Calendar.WEEK_OF_YEAR, amount);
        return calendar.getTimeInMillis();
    }

    // Moves to the start of the week, then back to a week number divisible by the period.
    @Override
    public final long alignToPeriod(Calendar calendar, long timeMillis, int period) {
        calendar.setTimeInMillis(timeMillis);
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Week 10 with period 4 gives 10 % 4 = 2, so two weeks are subtracted to reach week 8;
        // period must be nonzero, or % throws.
        int week = calendar.get(Calendar.WEEK_OF_YEAR);
        calendar.add(Calendar.WEEK_OF_YEAR, (week % period) * (-1));
        return calendar.getTimeInMillis();
    }
}
