package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.lang.ref.WeakReference;

import org.chromium.chrome.browser.fullscreen.FullscreenOptions;

/** Manages delayed fullscreen transition actions. */
public final class FullscreenHandler extends Handler {
    /** The owner of this handler. */
    public WeakReference<FullscreenProvider> ownerRef;

    /**
     * Message 1 hides browser UI when the content fills the screen in either dimension; message 2
     * shows it again. Other codes are ignored.
     */
    @Override
    public void handleMessage(Message msg) {
        if (msg == null) {
            return;
        }

        // The owner is held weakly, so messages arriving after it is collected or its window is
        // gone are dropped.
        FullscreenProvider owner = ownerRef.get();
        if (owner == null || owner.window == null) {
            return;
        }

        View contentView = owner.contentView;
        if (contentView == null) {
            return;
        }

        switch (msg.what) {
            case 1:
                FullscreenOptions options = owner.options;
                // A match in width or in height alone is enough to hide.
                boolean isSizeSameAsScreen =
                        options.V == owner.isFullscreenWidth(contentView)
                                || options.U == owner.isFullscreenHeight(contentView);
                if (isSizeSameAsScreen) {
                    owner.hide(contentView, owner.options);
                }

                // The listener keeps this view and handler so work can continue after the next
                // layout pass.
                if (owner.needsLayoutListener(contentView)) {
                    // Wait for the next layout pass of the content view.
                    LayoutChangeListener listener = new LayoutChangeListener((byte) 1);
                    listener.view = contentView;
                    listener.handler = this;
                    contentView.addOnLayoutChangeListener(listener);
                    ViewUtils.requestLayout(contentView, "FullscreenHtmlApiHandler.FullscreenHandler.handleMessage");
                }
                break;
            case 2:
                // Shows again only if still fullscreen, so a stale message after leaving
                // fullscreen does nothing.
                if (owner.isFullscreen()) {
                    owner.show(contentView);
                    owner.destroyBrowserUiListener();
                }
                break;
            default:
                break;
        }
    }
}
