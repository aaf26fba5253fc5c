/*
 * Shows a received string as a custom toast anchored to the provider's anchor view.
 */
package unnamed;

import android.view.View;

import org.chromium.base.Callback;

public final class TooltipResultCallback implements Callback {

    public ThumbnailProvider owner;

    /**
     * The result must be a String. The toast uses the anchor view's context.
     */
    @Override
    public final void onResult(Object obj) {
        ThumbnailProvider provider = this.owner;
        String text = (String) obj;
        View view = provider.anchorView;
        CustomToast.showCustomView(view.getContext(), view, text);
    }
}
