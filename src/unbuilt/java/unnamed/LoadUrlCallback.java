/*
 * A callback that, on receiving a result, loads a URL through the navigator's loader. The variant
 * byte fixed at construction decides what pending holds. A nonzero variant means pending is a
 * Matcher whose first group is the URL. Zero means pending is the URL string itself. The result is
 * cast to View, so a non-View result throws ClassCastException.
 */
package unnamed;

import android.view.View;

import java.util.regex.Matcher;

import org.chromium.base.Callback;
import org.chromium.content_public.browser.LoadUrlParams;

public final class LoadUrlCallback implements Callback {

    public final byte variant;

    public LinkNavigator navigator;

    public Object pending;

    @Override
    public final void onResult(Object value) {
        LinkNavigator nav = this.navigator;

        int data = this.variant;
        Object query = this.pending;

        if (data != 0) {
            Matcher m = (Matcher) query;
            View view = (View) value;

            // group(1) requires a prior successful match on this Matcher; otherwise it throws
            // IllegalStateException.
            nav.loader.load(new LoadUrlParams(m.group(1), 0), false);
        } else {
            String str = (String) query;
            View view = (View) value;

            // The string is passed to LoadUrlParams exactly as stored, with the same second
            // argument 0 as the Matcher branch.
            nav.loader.load(new LoadUrlParams(str, 0), false);
        }
    }

    public LoadUrlCallback(byte cs) {
        this.variant = cs;
    }
}
