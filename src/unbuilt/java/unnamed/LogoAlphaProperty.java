/*
 * Animated float property on a LogoView: the progress is stored in d0 and mapped to view alpha,
 * and past the midpoint the drawable in V is installed.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.FloatProperty;

import org.chromium.chrome.browser.logo.LogoView;

public final class LogoAlphaProperty extends FloatProperty {
    @Override
    public final Object get(Object object) {
        return ((LogoView)object).d0;
    }

    @Override
    public final void setValue(Object object, float f) {
        LogoView logoView = (LogoView)object;
        logoView.d0 = f;
        // Fade out during the first half, swap the drawable, then fade back in.
        if (f <= 0.5f) {
            // For f = 0.25 alpha is 1 - 0.5 = 0.5, and it reaches 0 at f = 0.5.
            logoView.setAlpha(1.0f - f * 2.0f);
        }
        else {
            if (logoView.V != null) {
                Drawable drawable = logoView.getDrawable();
                Drawable pending = logoView.V;
                // The drawable is swapped only when it differs, so repeated frames past 0.5 do not
                // set it again.
                if (drawable != pending) {
                    logoView.setImageDrawable(pending);
                }
            }
            // For f = 0.75 alpha is 0.25 * 2 = 0.5, reaching 1 at f = 1.
            logoView.setAlpha((f - 0.5f) * 2.0f);
        }
    }

    public LogoAlphaProperty(String s) {
        super(s);
    }
}
