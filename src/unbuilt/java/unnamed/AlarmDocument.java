/*
 * Holds an alarm's days, time, sound, label, repeat setting, snooze length and start and end
 * instances as public fields; the namespace and id go to the base class.
 */
package unnamed;

import androidx.appsearch.builtintypes.AlarmInstance;

public final class AlarmDocument extends SessionResultBase {
    public boolean enabled;
    public int[] daysOfWeek;
    public int hour;
    public int minute;
    public String ringtone;
    public String label;
    public String uri;
    public boolean repeating;
    public AlarmInstance startAlarm;
    public AlarmInstance endAlarm;
    public int snoozeMinutes;

    public AlarmDocument(String nameSpace, String id) {
        super(nameSpace, id);
    }
}
