package unnamed;

import android.widget.NumberPicker;

import java.util.Locale;

/**
 * Shows a picker's value through a format pattern, such as "%02d" for two digits.
 */
public final class PatternFormatter implements NumberPicker.Formatter {
    public final String pattern;

    public PatternFormatter(String pattern) {
        this.pattern = pattern;
    }

    @Override
    public final String format(int value) {
        return String.format(Locale.getDefault(), pattern, value);
    }
}
