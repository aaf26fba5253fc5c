/*
 * Animation listener whose reaction is chosen by the kind byte set at construction, with target
 * cast to a different type for each kind. Kinds 0 and 1 drive a show transition: the popup host's
 * content becomes visible when the animation starts and gets full alpha when it ends. Any other
 * kind drives a hide transition that, at the end, hides and resets the content and either
 * dismisses the popup or refreshes insets. On end, every kind detaches this listener from the
 * host's animation and clears that field, so the host keeps no finished animation.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

public final class AnimatorListener extends AnimationListenerBase {
    /**
     * Selects the branch in both callbacks and fixes how target is cast: 0 expects a
     * PopupRevealRunnable, 1 a PopupHost, and anything else a HostedCallback.
     */
    public final byte kind;
    public Object target;

    public AnimatorListener(byte kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final void onAnimationStart() {
        byte k = kind;
        if (k != 0) {
            // Kind 1 also asks the content's parent view to re-apply insets, while kinds other
            // than 0 and 1 do nothing at start.
            if (k == 1) {
                PopupHost state = (PopupHost) target;
                // The content is shown when the animation starts.
                state.contentView.setVisibility(View.VISIBLE);
                if (state.contentView.getParent() instanceof View) {
                    View parent = (View) state.contentView.getParent();
                    WeakHashMap tags = Accessibility.viewMap;
                    parent.requestApplyInsets();
                }
            }
            return;
        }
        PopupRevealRunnable target = (PopupRevealRunnable) this.target;
        PopupHost state = target.target;
        state.contentView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAnimationEnd() {
        byte k = kind;
        if (k != 0) {
            if (k == 1) {
                PopupHost state = (PopupHost) target;
                state.contentView.setAlpha(1.0F);
                state.animation.setListener(null);
                state.animation = null;
            } else {
                HostedCallback adapter = (HostedCallback) target;
                PopupHost state = adapter.host;
                // A popup is dismissed if present; otherwise the parent re-applies
                // insets.
                state.contentView.setVisibility(View.GONE);
                PopupWindow popup = state.popup;
                if (popup != null) {
                    popup.dismiss();
                } else if (state.contentView.getParent() instanceof View) {
                    View parent = (View) state.contentView.getParent();
                    WeakHashMap tags = Accessibility.viewMap;
                    parent.requestApplyInsets();
                }
                // Reset runs only after the popup or parent has been handled; then the animation
                // is released and insets are re-applied on the separate insets view.
                state.contentView.reset();
                state.animation.setListener(null);
                state.animation = null;
                View inflate = state.insetsView;
                WeakHashMap tags = Accessibility.viewMap;
                inflate.requestApplyInsets();
            }
            return;
        }
        PopupRevealRunnable parent = (PopupRevealRunnable) this.target;
        PopupHost state = parent.target;
        state.contentView.setAlpha(1.0F);
        state.animation.setListener(null);
        state.animation = null;
    }
}
