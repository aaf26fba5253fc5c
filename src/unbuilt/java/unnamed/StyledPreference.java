/*
 * Abstract Preference that reads its title, summary, icon, footer, hint and layout resource from
 * styled attributes when it is built. Each value comes from a primary attribute index, with a
 * second index used when the first is unset, and the title also falls back to c0. When C runs, it
 * registers the preference with V.i if that is set.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.preference.Preference;

public abstract class StyledPreference extends Preference {
    public CharSequence title;
    public String summary;
    public final String footer;
    public final Drawable icon;
    public final String hint;
    public int layoutRes;

    public StyledPreference(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // The defStyleAttr argument lets a theme style supply values that the XML leaves out; the
        // array is recycled once the last value has been read.
        TypedArray styledAttributes = context.obtainStyledAttributes(attributeSet, StyleableIds.PREFERENCE_STYLEABLE, defStyleAttr, 0);
        // Each attribute falls back to a second index when it is not set.
        String titleText = styledAttributes.getString(9);
        if (titleText == null) {
            titleText = styledAttributes.getString(0);
        }
        this.title = titleText;
        // If neither index yields a title, the inherited c0 value is used instead.
        if (titleText == null) {
            this.title = c0;
        }
        String summaryText = styledAttributes.getString(8);
        this.summary = summaryText == null ? styledAttributes.getString(1) : summaryText;
        Drawable drawable = styledAttributes.getDrawable(6);
        this.icon = drawable == null ? styledAttributes.getDrawable(2) : drawable;
        String footerText = styledAttributes.getString(11);
        this.footer = footerText == null ? styledAttributes.getString(3) : footerText;
        String hintText = styledAttributes.getString(10);
        this.hint = hintText == null ? styledAttributes.getString(4) : hintText;
        // The layout reads index 7 with index 5 as its default, and 0 if neither is set; for
        // example, when only 5 is set, its id is used.
        this.layoutRes = styledAttributes.getResourceId(7, styledAttributes.getResourceId(5, 0));
        // Recycling must come after the last read, because a recycled TypedArray must not be read
        // again.
        styledAttributes.recycle();
    }

    public StyledPreference(Context context, AttributeSet attrs) {
        // Resolves a default style through StyleUtils, passing the platform dialogPreferenceStyle
        // attribute as the fallback.
        this(context, attrs, StyleUtils.resolveStyle(context, 2131034755, android.R.attr.dialogPreferenceStyle));
    }

    @Override
    public final void C() {
        HighlightPreference highlightPreference = V.i;
        // No registration happens when V.i is null.
        if (highlightPreference != null) {
            highlightPreference.register(this);
        }
    }
}
