package unnamed;

import java.util.Calendar;
import java.util.function.Supplier;

/**
 * Values rise with each day; year 100, day 5 gives 36605.
 */
public final class DayNumberSupplier implements Supplier {
  public DayNumberSupplier() {
  }

  @Override
  public final Object get() {
    Calendar calendar = CalendarProvider.newCalendar();
    // Encodes the current date as year * 366 + day of year.
    return calendar.get(1) * 366 + calendar.get(6);
  }
}
