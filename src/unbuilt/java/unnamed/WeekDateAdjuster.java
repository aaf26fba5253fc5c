package unnamed;

import java.util.Calendar;

public final class WeekDateAdjuster extends DateTickGenerator {
    public int[] calendarFields;

    @Override
    public final int[] getCalendarFields() {
        return this.calendarFields;
    }

    // Field 3 is Calendar.WEEK_OF_YEAR.
    @Override
    public final long addDays(Calendar calendar, long timeMillis, int amount) {
        calendar.setTimeInMillis(timeMillis);
        calendar.add(3, amount);
        return calendar.getTimeInMillis();
    }

    // Moves to the start of the week, then back to a week number divisible by the period.
    @Override
    public final long alignToPeriod(Calendar calendar, long timeMillis, int period) {
        calendar.setTimeInMillis(timeMillis);
        calendar.set(7, calendar.getFirstDayOfWeek());
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        int week = calendar.get(3);
        calendar.add(3, (week % period) * (-1));
        return calendar.getTimeInMillis();
    }
}
