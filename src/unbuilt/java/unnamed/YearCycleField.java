package unnamed;

import java.util.Calendar;

/**
 * Year-granularity calendar step: moving by whole years and snapping a time back to the start of a
 * year that is a multiple of the period.
 */
public final class YearCycleField extends DateAdjuster {
    public int[] values;

    @Override
    public final int[] getCalendarFields() {
        return values;
    }

    @Override
    public final long addDays(Calendar calendar, long timeInMillis, int yearsToAdd) {
        calendar.setTimeInMillis(timeInMillis);
        calendar.add(Calendar.YEAR, yearsToAdd);
        return calendar.getTimeInMillis();
    }

    @Override
    public final long alignToPeriod(Calendar calendar, long timeInMillis, int period) {
        calendar.setTimeInMillis(timeInMillis);

        // Zeroing everything down to milliseconds first makes the result the first instant of that
        // year in the calendar's time zone.
        calendar.set(Calendar.DAY_OF_YEAR, 1);

        calendar.set(Calendar.HOUR_OF_DAY, 0);

        calendar.set(Calendar.MINUTE, 0);

        calendar.set(Calendar.SECOND, 0);

        calendar.set(Calendar.MILLISECOND, 0);

        // If get(YEAR) returns 1003 and period is 5, 1003 % 5 = 3, so it moves back to year 1000;
        // a period of 0 throws ArithmeticException.
        calendar.add(Calendar.YEAR, calendar.get(Calendar.YEAR) % period * -1);
        return calendar.getTimeInMillis();
    }
}
