/*
 * Formats how long ago a timestamp was as a localized plural phrase. It uses the largest of
 * months, weeks or days that fits at least once, and otherwise falls back to a just-now string.
 */
package unnamed;

import android.content.res.Resources;
import android.util.Pair;

import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class RelativeTimeFormatter {
    public static final List timeUnitPlurals;

    static {
        // The order matters: the largest unit comes first, so the first match is the coarsest.
        List mutable = new ArrayList(3);
        mutable.add(new Pair(ChronoUnit.MONTHS, Integer.valueOf(R.plurals.file_manager_month_ago_text)));
        mutable.add(new Pair(ChronoUnit.WEEKS, Integer.valueOf(R.plurals.file_manager_week_ago_text)));
        mutable.add(new Pair(ChronoUnit.DAYS, Integer.valueOf(R.plurals.file_manager_day_ago_text)));
        timeUnitPlurals = Collections.unmodifiableList(mutable);
    }

    public static String formatElapsedTime(Resources resources, long startTimeMillis) {
        int secondsElapsed = (int) ((System.currentTimeMillis() - startTimeMillis) / 1000);

        for (Pair unitPlural : (List<Pair>) timeUnitPlurals) {
            ChronoUnit unit = (ChronoUnit) unitPlural.first;
            // With 20 days elapsed, the months amount is 0, because a ChronoUnit month is about
            // 30.44 days. The weeks amount is 2, so the text reads two weeks.
            int amount = (int) (secondsElapsed / unit.getDuration().getSeconds());
            if (amount >= 1) {
                return resources.getQuantityString(((Integer) unitPlural.second).intValue(), amount, Integer.valueOf(amount));
            }
        }

        // This text is reached for anything under one day, and also for future timestamps, which
        // give negative amounts.
        return resources.getString(R.string.just_now_text);
    }
}
