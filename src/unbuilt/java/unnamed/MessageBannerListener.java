/*
 * View binder that ignores its view and model and runs the banner's k0 runnable when one is set.
 */
package unnamed;

import android.view.View;

import org.chromium.components.messages.MessageBannerView;
import org.chromium.ui.modelutil.PropertyModel;

public final class MessageBannerListener implements ViewBinder4 {
    public MessageBannerView banner;

    @Override
    public final void bind(View view, PropertyModel model) {
        MessageBannerView banner = this.banner;
        boolean assertionsOff = MessageBannerView.$assertionsOff;
        Runnable touchListener = banner.k0;
        // Nothing happens when the banner holds no runnable.
        if (touchListener != null) {
            touchListener.run();
        }
    }
}
