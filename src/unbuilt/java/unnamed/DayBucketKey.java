package unnamed;

import java.util.Calendar;
import java.util.Date;

public final class DayBucketKey extends TimedSource {
    public long timestamp;

    // Packs the year into the high bits and the day of the year into the low 16 bits.
    @Override
    public final long getSequence() {
        Date date = new Date(this.timestamp);
        Calendar cal = CalendarProvider.get();
        cal.setTime(date);
        long day = cal.get(Calendar.DAY_OF_YEAR);
        long year = cal.get(Calendar.YEAR);
        return (year << 16) + day;
    }

    @Override
    public final long getTimeout() {
        return this.timestamp;
    }
}
