/*
 * Layout-change listener whose kind byte decides which change in bounds triggers its target.
 */
package unnamed;

import android.view.View;

public final class LayoutChangeListener5 implements View.OnLayoutChangeListener {
    public final byte kind;
    public Object target;

    public LayoutChangeListener5(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        byte kind = this.kind;
        // Kind 0 runs the Runnable target whenever any edge moved, even if the size stayed the
        // same.
        if (kind != 0) {
            // Kind 1 runs it only when the height changed.
            if (kind != 1) {
                Object target = this.target;
                // Kind 2 runs it when the width or height changed; kind 3 runs it only when the
                // width changed.
                if (kind != 2) {
                    if (kind != 3) {
                        // Any other kind expects a HeightChangeHandler target and passes it the
                        // new top and bottom when the height changed.
                        HeightChangeHandler handler = (HeightChangeHandler) target;
                        // Example: top going from 0 to 50 and bottom from 100 to 150 keeps the
                        // height at 100, so no call happens here, while kind 0 would still fire.
                        if (bottom - top != oldBottom - oldTop) {
                            handler.onHeightChanged(top, bottom);
                        }
                    } else if (right - left != oldRight - oldLeft) {
                        ((Runnable) target).run();
                    }
                } else if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    ((Runnable) target).run();
                }
            } else if (bottom - top != oldBottom - oldTop) {
                ((Runnable) this.target).run();
            }
        } else if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
            ((Runnable) this.target).run();
        }
    }
}
