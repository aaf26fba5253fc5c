/*
 * Creates a StyledPreference with no AttributeSet, then has PreferenceUtils apply attributes to
 * it.
 */
package unnamed;

import android.content.Context;

public final class ContextualPanel2 extends StyledPreference {
    public ContextualPanel2(Context context) {
        super(context, null);
        PreferenceUtils.applyAttributes(context, null, this);
    }
}
