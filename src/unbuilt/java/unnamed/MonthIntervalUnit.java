package unnamed;

import java.util.Calendar;

public final class MonthIntervalUnit extends DateTickGenerator {
    public int[] calendarFields;

    @Override
    public final int[] getCalendarFields() {
        return this.calendarFields;
    }

    @Override
    public final long addDays(Calendar calendar, long timeMillis, int intervalCount) {
        calendar.setTimeInMillis(timeMillis);
        calendar.add(2, intervalCount);
        return calendar.getTimeInMillis();
    }

    // Rounds down to midnight on the first day of a month that is a multiple of the interval.
    @Override
    public final long alignToPeriod(Calendar calendar, long timeMillis, int intervalCount) {
        calendar.setTimeInMillis(timeMillis);
        calendar.set(5, 1);
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        calendar.add(2, (calendar.get(2) % intervalCount) * -1);
        return calendar.getTimeInMillis();
    }
}
