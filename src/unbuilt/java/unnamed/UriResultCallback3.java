/*
 * Opens the stored uri in a custom tab with its title shown, using the owner's context; the View
 * result is only cast.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import org.chromium.base.Callback;

/**
 * Callback that receives a View and then opens the stored URI.
 */
public final class UriResultCallback3 implements Callback {
    public AutofillPopupState owner;
    public String uri;

    @Override
    public final void onResult(Object obj) {
        AutofillPopupState state = owner;
        String uri = this.uri;
        View view = (View) obj;
        // getClass() makes a null owner throw NullPointerException before the builder is created.
        state.getClass();
        CustomTabsIntentBuilder builder = new CustomTabsIntentBuilder();
        builder.setShowTitle(true);
        builder.build().launchUrl(state.context, Uri.parse(uri));
    }
}
