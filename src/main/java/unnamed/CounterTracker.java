package unnamed;

/**
 * Told the value a date or time dialog set, under the entry's count.
 */
public interface CounterTracker {
    void onValueSet(int count, int year, int month, int monthDay, int hourOfDay, int minute,
            int second, int millis, int week);
}
