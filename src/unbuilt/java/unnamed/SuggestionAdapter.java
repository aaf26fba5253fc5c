/*
 * Adapts an array of SuggestionInfo entries to a list. Count and items come straight from the
 * array. Selecting an entry forwards its int fields a and b to native code with the owner's
 * handle. Display text joins c, d and e, with the title style on c and the subtitle style on e.
 */
package unnamed;

import J.N;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.widget.FrameLayout;

import org.chromium.content.browser.input.SuggestionInfo;
import org.chromium.ui.base.WindowAndroid;

public final class SuggestionAdapter
extends BaseSuggestionAdapter {
    public TextAppearanceSpan subtitleStyle;
    public SuggestionInfo[] suggestions;
    public TextAppearanceSpan titleStyle;

    public SuggestionAdapter(Context context, SuggestionDelegate suggestionDelegate, WindowAndroid windowAndroid, FrameLayout frameLayout) {
        super(context, suggestionDelegate, windowAndroid, frameLayout);
    }

    @Override
    public final int getCount() {
        // suggestions must be set before use; a null array throws NullPointerException here and in
        // every indexed method.
        return this.suggestions.length;
    }

    @Override
    public final Object getItem(int n) {
        return this.suggestions[n];
    }

    @Override
    public final void onItemSelected(int n) {
        SuggestionInfo suggestionInfo = this.suggestions[n];
        n = suggestionInfo.a;
        int n2 = suggestionInfo.b;
        long l = this.owner.nativeHandle;
        // While the owner's handle is 0, nothing is sent, so a selection then has no effect.
        if (l != 0L) {
            N.VIIJ(22, n, n2, l);
        }
    }

    @Override
    public final SpannableString getSpannableText(int n) {
        SuggestionInfo suggestionInfo = this.suggestions[n];
        SpannableString spannableString = new SpannableString(suggestionInfo.c + suggestionInfo.d + suggestionInfo.e);
        // No span is set on d. For example, if c has 5 characters, d 3 and e 4, the title span
        // runs from 0 to 5 and the subtitle span from 8 to 12.
        spannableString.setSpan(this.titleStyle, 0, suggestionInfo.c.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(this.subtitleStyle, suggestionInfo.c.length() + suggestionInfo.d.length(), suggestionInfo.c.length() + suggestionInfo.d.length() + suggestionInfo.e.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
