/*
 * Preference that reports its value field through t. In B, it clears the holder's selected flag
 * after the superclass has bound the holder.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

public final class LongPreference extends Preference {
    public long value;

    public LongPreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void B(CachedViewHolder cachedViewHolder) {
        super.B(cachedViewHolder);
        // Set after super.B so the superclass's binding cannot overwrite it.
        cachedViewHolder.selected = false;
    }

    @Override
    public final long t() {
        return this.value;
    }
}
