/*
 * Android preference base class whose size() always reports 2 for the Sized2 contract. Subclasses
 * supply the rest of the behavior.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

/** Base {@link Preference} class whose {@link #size()} is 2. */
public abstract class BaseCustomPreference extends Preference implements Sized2 {

    public BaseCustomPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int size() {
        return 2;
    }
}
