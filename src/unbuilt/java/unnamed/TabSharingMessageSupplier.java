/*
 * Builds a formatted message on demand from two spannable texts, a mode, two counts and an
 * optional suffix, and picks the resource format by whether the second text is present.
 */
package unnamed;

import android.text.TextUtils;

import java.util.function.Supplier;

public final class TabSharingMessageSupplier implements Supplier {
    public int secondCount;
    public int firstCount;
    public int mode;
    public String suffix;
    public AppearanceAwareSpannableString first;
    public OmniboxSuggestionModelBuilder holder;
    public AppearanceAwareSpannableString second;

    @Override
    public final Object get() {
        BaseSuggestionProcessor processor = this.holder;
        AppearanceAwareSpannableString firstSpannable = this.first;
        AppearanceAwareSpannableString secondSpannable = this.second;
        int modeVal = this.mode;
        int firstVal = this.firstCount;
        int secondVal = this.secondCount;
        String suffixVal = this.suffix;
        OmniboxResources resources = processor.host.resources;
        
        // Mode 0 selects one string resource, mode 2 another, and every other mode a third.
        int modeResId = (modeVal == 0) ? 2132017678 : ((modeVal != 2) ? 2132017677 : 2132017676);
        String modeStr = processor.context.getString(modeResId);

        String firstStr = firstSpannable.toString();
        String firstInt = String.valueOf(firstVal);
        String secondInt = String.valueOf(secondVal);
        // A null suffix is formatted as an empty string.
        String suffixStr = (suffixVal == null) ? "" : suffixVal;

        // Non-empty second text uses the six-argument format, and otherwise the five-argument
        // format leaves it out. Example: first "a", empty second text, firstCount 3 and
        // secondCount 5 pass "a", the mode string, "3", "5" and "".
        if (secondSpannable != null && !TextUtils.isEmpty(secondSpannable)) {
            String secondStr = secondSpannable.toString();
            return resources.formatString(2132017675, firstStr, secondStr, modeStr, firstInt, secondInt, suffixStr);
        } else {
            return resources.formatString(2132017674, firstStr, modeStr, firstInt, secondInt, suffixStr);
        }
    }
}
