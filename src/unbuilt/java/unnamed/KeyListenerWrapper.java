/*
 * Wraps another KeyListener and forwards every call to it. The exception is delete and
 * forward-delete key presses, which are first offered to SpanEditHelper to remove a span at the
 * cursor. The delegate sees such a key down only when the helper declines it.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class KeyListenerWrapper implements KeyListener {
    public KeyListener delegate;

    @Override
    public final void clearMetaKeyState(View view, Editable editable, int states) {
        this.delegate.clearMetaKeyState(view, editable, states);
    }

    @Override
    public final int getInputType() {
        return this.delegate.getInputType();
    }

    @Override
    public final boolean onKeyDown(View v, Editable editable, int keyCode, KeyEvent event) {
        boolean consumed = true;
        boolean handled;

        // DEL passes false and FORWARD_DEL passes true as the last argument; all other keys skip
        // the helper.
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            handled = SpanEditHelper.deleteSpanAtCursor(editable, event, false);
        } else if (keyCode == KeyEvent.KEYCODE_FORWARD_DEL) {
            handled = SpanEditHelper.deleteSpanAtCursor(editable, event, true);
        } else {
            handled = false;
        }

        // A key the helper handled gets the usual meta-state adjustment after a keypress and
        // counts as consumed without reaching the delegate.
        if (handled) {
            MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
        } else if (!this.delegate.onKeyDown(v, editable, keyCode, event)) {
            // Otherwise the result is whatever the delegate's onKeyDown returns.
            consumed = false;
        }

        return consumed;
    }

    @Override
    public final boolean onKeyOther(View view, Editable editable, KeyEvent event) {
        return this.delegate.onKeyOther(view, editable, event);
    }

    @Override
    public final boolean onKeyUp(View view, Editable editable, int keyCode, KeyEvent event) {
        return this.delegate.onKeyUp(view, editable, keyCode, event);
    }
}
