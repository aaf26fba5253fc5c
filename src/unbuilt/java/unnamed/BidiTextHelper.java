package unnamed;

import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

/** Decides whether a range of text runs right to left. */
public abstract class BidiTextHelper {
    public final ToggleState3 options;

    public BidiTextHelper(ToggleState3 options) {
        this.options = options;
    }

    /**
     * Returns whether or not the current locale has a right to left writing direction.
     */
    public boolean isLocaleRtl() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Detect whether or not a substring is an rtl string.
     */
    public final boolean isRtlText(CharSequence charSequence, int startIn, int lengthIn) {
        // A null sequence, a negative start or length, or a range past the end asserts and yields
        // false. Comparing length minus lengthIn avoids overflowing startIn + lengthIn.
        if (charSequence == null || startIn < 0 || lengthIn < 0
                || charSequence.length() - lengthIn < startIn) {
            AssertHelper.notReached();
            return false;
        }

        // Without options the text is never inspected and the locale alone decides.
        if (options == null) {
            return isLocaleRtl();
        }

        // 0 means right to left, 1 means left to right, 2 means not decided.
        int directionType = 2;
        int end = startIn + lengthIn;
        // A nonzero option value selects the first-strong rule. Zero selects the rule where any
        // right to left character wins.
        if (options.value != 0) {
            // The first strong character decides the direction.
            for (int i = startIn; i < end && directionType == 2; i++) {
                byte directionality = Character.getDirectionality(charSequence.charAt(i));
                // Reading the shared rule keeps TextDirections initialized.
                TextDirectionRule rule = TextDirections.DEFAULT;
                switch (directionality) {
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                        directionType = 1;
                        break;
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                        directionType = 0;
                        break;
                    default:
                        // Neutral and weak characters keep the scan going. For example, " abc" is
                        // decided by 'a' and returns false.
                        directionType = 2;
                        break;
                }
            }
        } else {
            // Any right to left character wins; otherwise any left to right character decides.
            boolean containsLtr = false;
            for (int i = startIn; i < end; i++) {
                byte directionality = Character.getDirectionality(charSequence.charAt(i));
                // Reading the shared rule keeps TextDirections initialized.
                TextDirectionRule rule = TextDirections.DEFAULT;
                // Only plain L, R and AL count here, so embedding and override marks are treated
                // as neutral.
                if (directionality == Character.DIRECTIONALITY_LEFT_TO_RIGHT) {
                    containsLtr = true;
                } else if (directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT
                        || directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC) {
                    directionType = 0;
                    break;
                }
            }

            if (directionType == 2 && containsLtr) {
                directionType = 1;
            }
        }

        // An empty range, or one holding only neutral characters such as "123", stays undecided
        // and falls back to the locale.
        switch (directionType) {
            case 0:
                return true;
            case 1:
                return false;
            default:
                return isLocaleRtl();
        }
    }
}
