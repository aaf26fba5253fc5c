/*
 * A dialog whose window is shaped by a ToolbarState and which closes itself through
 * dismissListener. configure stores the listener and the state, then sets FLAG_SECURE, layout
 * direction, window width, outside-touch cancelling, a transparent background and the soft-input
 * mode. onKeyUp and onTouchEvent read config and dismissListener, so configure must run before any
 * key or touch arrives. Escape and a press that both starts and ends outside the content call
 * dismissListener.dismiss(). cancel is overridden to do nothing.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public final class SheetDialog extends DialogBase {

    /**
     * The content view inside the window; its window field and its layout flags drive the sizing
     * in configure.
     */
    public DialogContentView container;

    public Supplier2 dismissListener;

    public ToolbarState config;

    public View contentView;

    /**
     * Set by an ACTION_DOWN outside the content and cleared by the next DOWN, UP or CANCEL that
     * reaches the end of onTouchEvent.
     */
    public boolean touchStarted;

    /** Turns off child clipping for the whole tree, stopping at the dialog's own content view. */
    public static final void disableClipChildren(ViewGroup group) {
        group.setClipChildren(false);
        // setClipChildren runs before this check, so the DialogContentView itself also stops
        // clipping; only its descendants are left alone.
        if (!(group instanceof DialogContentView)) {
            int childCount = group.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = group.getChildAt(i);
                ViewGroup childGroup;
                if (child instanceof ViewGroup) {
                    childGroup = (ViewGroup) child;
                } else {
                    childGroup = null;
                }
                if (childGroup != null) {
                    disableClipChildren(childGroup);
                }
            }
        }
    }

    /**
     * If Assertions.fail() returns, the method stops early with dismissListener and config already
     * stored but the window untouched.
     */
    public final void configure(Supplier2 listener, ToolbarState state, DirectionMode textDirection) {
        DialogContentView view = container;

        this.dismissListener = listener;
        this.config = state;

        int policy = state.maxLines;
        boolean layoutRtl = ViewUtils2.isLayoutRtl(contentView);

        // Mode 0 ties the flag to whether contentView lays out right to left, mode 1 always sets
        // it, and mode 2 always clears it.
        int mode = BehaviorUtils.resolveMode(policy);
        boolean secure;
        switch (mode) {
            case 0:
                secure = layoutRtl ? true : false;
                break;
            case 1:
                secure = true;
                break;
            case 2:
                secure = false;
                break;
            default:
                Assertions.fail();
                return;
        }

        // With FLAG_SECURE as the mask only that bit changes, and its complement has that bit
        // clear, so the flag is removed.
        getWindow().setFlags(secure ? WindowManager.LayoutParams.FLAG_SECURE : ~WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        int layoutDirection;
        // Ordinal 0 maps to View.LAYOUT_DIRECTION_LTR and ordinal 1 to LAYOUT_DIRECTION_RTL.
        switch (textDirection.ordinal()) {
            case 0:
                layoutDirection = View.LAYOUT_DIRECTION_LTR;
                break;
            case 1:
                layoutDirection = View.LAYOUT_DIRECTION_RTL;
                break;
            default:
                Assertions.fail();
                return;
        }

        view.setLayoutDirection(layoutDirection);

        boolean touchable = state.clickable;
        boolean full = state.expanded;

        Window win = view.window;

        // A change is detected on the first call (pendingFlag false) or when expanded or clickable
        // differ from the view's stored copies.
        int changed = !view.pendingFlag || full != view.fillWidth || touchable != view.useInsets
            ? 1
            : 0;

        if (changed != 0) {
            view.fillWidth = full;
            view.useInsets = touchable;
            WindowManager.LayoutParams attrs = win.getAttributes();
            // -2 is WRAP_CONTENT and -1 is MATCH_PARENT, so an expanded state wraps its width. For
            // example, a first call with expanded true runs setLayout(-2, -2) and sets
            // pendingFlag, and a repeat call with the same state leaves the window alone.
            var width = full ? -2 : -1;
            if (width != attrs.width || !view.pendingFlag) {
                win.setLayout(width, -2);
                view.pendingFlag = true;
            }
        }

        // Outside-touch cancelling follows state.enabled, which is also the flag onTouchEvent
        // checks before its own outside-press handling.
        setCanceledOnTouchOutside(state.enabled);

        Window window = this.getWindow();
        if (window != null) {
            // A transparent window background lets only the content view's own drawing show.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            int softInputMode;
            // ADJUST_RESIZE is used below API 31.
            if (touchable) {
                softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED;
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
            } else {
                softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING;
            }

            window.setSoftInputMode(softInputMode);
        }
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean result;
        // Only a tracked, uncanceled key-up counts, so a release without
        // its own press does not dismiss.
        if (this.config.visible && event.isTracking() && !event.isCanceled() && keyCode == KeyEvent.KEYCODE_ESCAPE) {
            // Returning true consumes the key, so super.onKeyUp never sees the Escape release.
            this.dismissListener.dismiss();
            result = true;
        } else {
            result = super.onKeyUp(keyCode, event);
        }

        return result;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // The base dialog handles the event first; any cancel() it triggers does nothing here, and
        // its result is returned unless the outside-press logic returns earlier.
        boolean result = super.onTouchEvent(event);

        ToolbarState cfg = this.config;

        if (cfg.enabled) {
            DialogContentView dialogView = this.container;
            boolean inside = false;

            // These checks reject NaN and infinite coordinates: a NaN comparison is false, and an
            // infinity exceeds Float.MAX_VALUE.
            if (Math.abs(event.getX()) <= Float.MAX_VALUE) {
                if (Math.abs(event.getY()) <= Float.MAX_VALUE) {
                    // If the container has no child, inside stays false, so every touch counts as
                    // outside.
                    View child = dialogView.getChildAt(0);
                    if (child != null) {
                        // The child's bounds are shifted by the container's position, and all four
                        // edges are inclusive. For example, with a container left of 10, a child
                        // left of 20 and a width of 100, the child spans 30 to 130, so a rounded x
                        // of 130 is inside.
                        int left = dialogView.getLeft() + child.getLeft();
                        int right = child.getWidth() + left;
                        int top = dialogView.getTop() + child.getTop();
                        int bottom = child.getHeight() + top;

                        if (left <= Rounding.round(event.getX())
                            && Rounding.round(event.getX()) <= right
                            && top <= Rounding.round(event.getY())
                            && Rounding.round(event.getY()) <= bottom) {
                            inside = true;
                        }
                    }
                }
            }

            // A press that starts and ends outside the content dismisses the dialog.
            if (!inside) {
                // DOWN arms and returns true so the rest of the gesture arrives. UP dismisses only
                // if armed. CANCEL disarms.
                int action = event.getActionMasked();
                // ACTION_MOVE and other actions fall through to the reset below without changing
                // touchStarted.
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        this.touchStarted = true;
                        return true;
                    case MotionEvent.ACTION_UP:
                        if (this.touchStarted) {
                            this.dismissListener.dismiss();
                            this.touchStarted = false;
                            return true;
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        this.touchStarted = false;
                        break;
                }
            }
        }

        // Any DOWN, UP or CANCEL that reaches this point disarms the dismissal, so a press that
        // starts outside but ends inside the content does not dismiss.
        int actionMasked = event.getActionMasked();
        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this.touchStarted = false;
                break;
        }

        return result;
    }

    public SheetDialog(Context ctx, int theme) {
        super(ctx, theme);
    }
}
