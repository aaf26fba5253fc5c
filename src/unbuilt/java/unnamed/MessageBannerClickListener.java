package unnamed;

import android.text.TextUtils;
import android.view.View;

import org.chromium.components.messages.MessageBannerView;

public final class MessageBannerClickListener implements View.OnClickListener {
    public final byte mode;  // Selects which banner check guards the listener.
    public MessageBannerView banner;
    public View.OnClickListener listener;

    public MessageBannerClickListener(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        if (mode != 0) {
            // Only forward the click when b0 is 0 and d0 has text.
            if (banner.b0 == 0 && !TextUtils.isEmpty(banner.d0)) {
                listener.onClick(view);
            }
        } else {
            // Only forward the click when the banner's c() check is false.
            if (!banner.c()) {
                listener.onClick(view);
            }
        }
    }
}
