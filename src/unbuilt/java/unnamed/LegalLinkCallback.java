/*
 * On a link click, passes the stored link's c value, not the received view, to the next callback.
 */
package unnamed;

import android.view.View;

import org.chromium.base.Callback;
import org.chromium.components.autofill.payments.LegalMessageLine$Link;

public final class LegalLinkCallback implements Callback {
    public Callback nextOnLinkClick;
    public LegalMessageLine$Link link;

    @Override
    public final void onResult(Object obj) {
        Callback callback = this.nextOnLinkClick;
        LegalMessageLine$Link clickedLink = this.link;
        View view = (View) obj;
        callback.onResult(clickedLink.c);
    }
}
