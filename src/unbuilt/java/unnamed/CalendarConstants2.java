/*
 * Creates two separate Calendar instances once, when the class is initialized, through the
 * provider.
 */
package unnamed;

import java.util.Calendar;

/** Holds two shared Calendar instances. */
public abstract class CalendarConstants2 {
    public static final Calendar PRIMARY;
    public static final Calendar SECONDARY;

    static {
        PRIMARY = CalendarProvider.create();
        SECONDARY = CalendarProvider.create();
    }

}
