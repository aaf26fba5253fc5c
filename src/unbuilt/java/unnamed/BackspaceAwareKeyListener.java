/*
 * Key listener that wraps another listener and gives backspace and forward delete a first chance
 * to remove a span through SpanDeleteUtil. When that succeeds, meta key state is reset and the key
 * counts as handled. Otherwise the key, like every other call, goes unchanged to the delegate. The
 * delegate field must be set before any callback arrives.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class BackspaceAwareKeyListener implements KeyListener {
    public KeyListener delegate;

    @Override
    public final void clearMetaKeyState(View view, Editable content, int states) {
        delegate.clearMetaKeyState(view, content, states);
    }

    @Override
    public final int getInputType() {
        return delegate.getInputType();
    }

    @Override
    public final boolean onKeyDown(View view, Editable content, int keyCode, KeyEvent event) {
        // KEYCODE_DEL passes false and KEYCODE_FORWARD_DEL passes true.
        switch (keyCode) {
            case KeyEvent.KEYCODE_DEL:
                if (SpanDeleteUtil.deleteSpanOnKey(content, event, false)) {
                    // Resets one-shot meta key states after the keypress, because returning true
                    // here keeps the key from ever reaching the delegate.
                    MetaKeyKeyListener.adjustMetaAfterKeypress(content);
                    return true;
                }
                break;
            case KeyEvent.KEYCODE_FORWARD_DEL:
                if (SpanDeleteUtil.deleteSpanOnKey(content, event, true)) {
                    MetaKeyKeyListener.adjustMetaAfterKeypress(content);
                    return true;
                }
                break;
        }

        // Reached by any other key, and by either delete key when no span was removed.
        return delegate.onKeyDown(view, content, keyCode, event);
    }

    @Override
    public final boolean onKeyOther(View view, Editable content, KeyEvent event) {
        return delegate.onKeyOther(view, content, event);
    }

    @Override
    public final boolean onKeyUp(View view, Editable content, int keyCode, KeyEvent event) {
        return delegate.onKeyUp(view, content, keyCode, event);
    }
}
