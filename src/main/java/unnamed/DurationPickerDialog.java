/*
 * Builds a dialog of number pickers for hour, minute, second, millisecond and an optional AM/PM
 * half, bounded by a time-of-day range in milliseconds and a step size, and reports the chosen
 * time when onClick is invoked. The constructor splits both range bounds into hour, minute, second
 * and millisecond parts, and narrows a finer picker only when all coarser parts of the two bounds
 * are equal; otherwise that picker offers its full 0–59 or 0–999 range. Pickers finer than the
 * step are hidden. onClick reads the pickers back, undoing the 12-hour and step encodings through
 * stepMillis and valueOffset, and forwards the time to the listener's tracker.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Locale;

public final class DurationPickerDialog extends AlertDialog implements DialogInterface.OnClickListener {
    /**
     * Increment exactly as passed to the constructor; onClick multiplies the millisecond picker's
     * index by it.
     */
    public final int stepMillis;
    public final NumberPicker hourPicker;
    public final NumberPicker minutePicker;
    public final NumberPicker secondPicker;
    public final NumberPicker millisPicker;
    public final NumberPicker amPmPicker;
    public final boolean use24Hour;
    public final CounterEntry listener;
    /**
     * Millisecond value that picker index 0 stands for. It is nonzero only for list-style steps
     * whose range is pinned to one second, e.g. a first label of 250 gives an offset of 250.
     */
    public final int valueOffset;

    public DurationPickerDialog(Context ctx, int selectedHour, int selectedMinute, int selectedSecond, int selectedMillis, int minTime, int maxTime, int incMillis, boolean use24Hour, CounterEntry listener) {
        super(ctx, 0);
        this.listener = listener;
        this.stepMillis = incMillis;
        this.use24Hour = use24Hour;
        // An empty or inverted range falls back to the whole day, 0 through 86399999 ms
        // (23:59:59.999).
        if(minTime >= maxTime) {
            minTime = 0;
            maxTime = 86399999;
        }

        // Steps that are negative or a day or longer fall back to one minute.
        if(incMillis < 0 || incMillis >= 86400000) {
            incMillis = 60000;
        }

        View view = ((LayoutInflater) ctx.getSystemService("layout_inflater")).inflate(2131624608, null);
        this.setView(view);

        this.hourPicker = view.findViewById(2130773691);
        this.minutePicker = view.findViewById(2130774045);
        this.secondPicker = view.findViewById(2130775122);
        this.millisPicker = view.findViewById(2130774041);
        this.amPmPicker = view.findViewById(2130772247);

        // Each bound is split into whole hours and the milliseconds left over. For example,
        // 5430500 ms gives hour 1 and rest 1830500, which further down becomes minute 30 and rest
        // 30500, then second 30 and millis 500.
        int minHour = minTime / 3600000;
        int maxHour = maxTime / 3600000;
        int minHourRest = minTime - minHour * 3600000;
        int maxHourRest = maxTime - maxHour * 3600000;
        // Both bounds in the same hour leave only one choice, so the picker is locked and the
        // selection is forced to that hour.
        if(minHour == maxHour) {
            this.hourPicker.setEnabled(false);
            selectedHour = minHour;
        }

        if(this.use24Hour) {
            this.amPmPicker.setVisibility(View.GONE);
        }
        else {
            // The half index is hour / 12: 0 for hours 0–11 and 1 for hours 12–23.
            int minAmPm = minHour / 12;
            int maxAmPm = maxHour / 12;
            int amPm = selectedHour / 12;
            this.amPmPicker.setMinValue(minAmPm);
            this.amPmPicker.setMaxValue(maxAmPm);
            this.amPmPicker.setDisplayedValues(new String[]{ctx.getString(2132022676), ctx.getString(2132022679)});
            // The selection is shown on a 1–12 clock, so 0 becomes 12 and 13 becomes 1.
            selectedHour %= 12;
            if(selectedHour == 0) {
                selectedHour = 12;
            }

            // When both bounds fall in one half, the half picker is locked and the hour bounds are
            // mapped onto 1–12, with a zero bound becoming 12. For example, bounds 0 and 5 give
            // the range 5 to 12, and bounds 0 and 0 give 12 to 12.
            if(minAmPm == maxAmPm) {
                this.amPmPicker.setEnabled(false);
                minHour %= 12;
                maxHour %= 12;
                if(minHour == 0) {
                    if(maxHour == 0) {
                        maxHour = 12;
                        minHour = 12;
                    }
                    else {
                        minHour = maxHour;
                        maxHour = 12;
                    }
                }
                else if(maxHour == 0) {
                    maxHour = 12;
                }
            }
            else {
                // A range that crosses noon offers all hours 1–12, and the half picker starts on
                // the selected half rather than on the lower bound.
                maxHour = 12;
                minAmPm = amPm;
                minHour = 1;
            }

            this.amPmPicker.setValue(minAmPm);
        }

        // Rechecked because the 12-hour mapping can collapse the bounds, e.g. both at hour 0
        // become 12 and 12.
        if(minHour == maxHour) {
            this.hourPicker.setEnabled(false);
        }

        this.hourPicker.setMinValue(minHour);
        this.hourPicker.setMaxValue(maxHour);
        this.hourPicker.setValue(selectedHour);
        PatternFormatter formatter = new PatternFormatter("%02d");

        int minMinute = minHourRest / 60000;
        int maxMinute = maxHourRest / 60000;
        int minMinuteRest = minHourRest - minMinute * 60000;
        int maxMinuteRest = maxHourRest - maxMinute * 60000;
        // Minutes are narrowed only when the hour bounds, after any 12-hour mapping, match. A
        // single allowed minute is shown as a fixed two-digit label and forced as the selection.
        if(minHour == maxHour) {
            this.minutePicker.setMinValue(minMinute);
            this.minutePicker.setMaxValue(maxMinute);
            if(minMinute == maxMinute) {
                this.minutePicker.setDisplayedValues(new String[]{formatter.format(minMinute)});
                this.minutePicker.setEnabled(false);
                selectedMinute = minMinute;
            }
        }
        else {
            this.minutePicker.setMinValue(0);
            this.minutePicker.setMaxValue(59);
        }

        this.minutePicker.setValue(selectedMinute);
        // Whole-hour steps lock the minute picker at the lower bound's minute, overriding the
        // selection.
        if(incMillis % 3600000 == 0) {
            this.minutePicker.setEnabled(false);
            this.minutePicker.setValue(minMinute);
        }

        this.minutePicker.setFormatter(formatter);
        // Steps of a minute or more hide the seconds picker together with its companion view.
        if(incMillis >= 60000) {
            view.findViewById(2130775123).setVisibility(View.GONE);
            this.secondPicker.setVisibility(View.GONE);
        }

        int minSecond = minMinuteRest / 1000;
        int maxSecond = maxMinuteRest / 1000;
        int minMillis = minMinuteRest - minSecond * 1000;
        int maxMillis = maxMinuteRest - maxSecond * 1000;
        // Seconds are narrowed only when both the hour bounds and the minute bounds match.
        if(minHour == maxHour && minMinute == maxMinute) {
            this.secondPicker.setMinValue(minSecond);
            this.secondPicker.setMaxValue(maxSecond);
            if(minSecond == maxSecond) {
                this.secondPicker.setDisplayedValues(new String[]{formatter.format(minSecond)});
                this.secondPicker.setEnabled(false);
                selectedSecond = minSecond;
            }
        }
        else {
            this.secondPicker.setMinValue(0);
            this.secondPicker.setMaxValue(59);
        }

        this.secondPicker.setValue(selectedSecond);
        this.secondPicker.setFormatter(formatter);
        // Steps of a second or more hide the millisecond picker, and valueOffset stays 0.
        if(incMillis >= 1000) {
            view.findViewById(2130775124).setVisibility(View.GONE);
            this.millisPicker.setVisibility(View.GONE);
        }

        // Rounds the selection to the nearest multiple of the step. Step 250 with 380 ms gives
        // (380 + 125) / 250 * 250 = 500; step 100 with 349 ms gives 300.
        int roundedMillis = (selectedMillis + incMillis / 2) / incMillis * incMillis;
        // Steps of 1, 10 and 100 divide 1000 evenly, so the picker holds millis / step directly
        // and formats it with 3, 2 or 1 digits. For example, with step 10, index 45 shows "45" for
        // 450 ms.
        if(incMillis == 1 || incMillis == 10 || incMillis == 100) {
            int millisValue = roundedMillis;
            if(minHour == maxHour && minMinute == maxMinute && minSecond == maxSecond) {
                this.millisPicker.setMinValue(minMillis / incMillis);
                this.millisPicker.setMaxValue(maxMillis / incMillis);
                // When only one millisecond is allowed, the raw value goes into millisValue and is
                // divided by the step at setValue.
                if(minMillis == maxMillis) {
                    this.millisPicker.setEnabled(false);
                    millisValue = minMillis;
                }
            }
            else {
                this.millisPicker.setMinValue(0);
                // Full range is 0 to 999 / step, e.g. 0–99 for step 10.
                this.millisPicker.setMaxValue(999 / incMillis);
            }

            if(incMillis == 1) {
                this.millisPicker.setFormatter(new PatternFormatter("%03d"));
            }
            else if(incMillis == 10) {
                this.millisPicker.setFormatter(new PatternFormatter("%02d"));
            }
            else if(incMillis == 100) {
                this.millisPicker.setFormatter(new PatternFormatter("%d"));
            }

            this.millisPicker.setValue(millisValue / incMillis);
            this.valueOffset = 0;
        }
        else if(incMillis < 1000) {
            ArrayList<String> millisList = new ArrayList<>();
            boolean secondPinned = minHour == maxHour && minMinute == maxMinute && minSecond == maxSecond;
            int firstMillis = secondPinned ? minMillis : 0;
            int lastMillis = secondPinned ? maxMillis : 999;
            for(int millis = firstMillis; millis <= lastMillis; millis += incMillis) {
                millisList.add(String.format(Locale.getDefault(), "%03d", millis));
            }

            this.millisPicker.setMinValue(0);
            this.millisPicker.setMaxValue(millisList.size() - 1);
            // Index of the rounded selection counted from firstMillis, e.g. 500 with first 0 and
            // step 250 gives index 2.
            this.millisPicker.setValue((roundedMillis - firstMillis) / incMillis);
            this.millisPicker.setDisplayedValues(millisList.toArray(new String[millisList.size()]));
            this.valueOffset = firstMillis;
        }
        else {
            this.valueOffset = 0;
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Clearing focus first commits any text still being typed into a picker before its value
        // is read.
        this.hourPicker.clearFocus();
        int selectedHour = this.hourPicker.getValue();
        this.minutePicker.clearFocus();
        int selectedMinute = this.minutePicker.getValue();
        this.secondPicker.clearFocus();
        int selectedSecond = this.secondPicker.getValue();
        this.millisPicker.clearFocus();
        // Undoes the millisecond encoding: the picker index times the step, plus the offset of the
        // first label.
        int selectedMillis = this.millisPicker.getValue() * this.stepMillis + this.valueOffset;
        if(!this.use24Hour) {
            this.amPmPicker.clearFocus();
            // Converts the 1–12 display back to 0–23: 12 counts as 0, then half * 12 is added, so
            // 12 AM gives 0, 12 PM gives 12 and 3 PM gives 15.
            selectedHour = this.amPmPicker.getValue() * 12 + (selectedHour == 12 ? 0 : selectedHour);
        }

        CounterEntry entry = this.listener;
        // Zeros fill the slots this dialog does not set, and the listener's count is passed
        // through unchanged.
        entry.tracker.onValueSet(entry.count, 0, 0, 0, selectedHour, selectedMinute, selectedSecond, selectedMillis, 0);
    }
}
