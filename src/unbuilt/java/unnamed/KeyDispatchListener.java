/*
 * Key listener on a PdfFragment that turns a key-down of F into enabling text search and reports
 * it handled; all other keys pass through unhandled.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

public final class KeyDispatchListener implements View.OnKeyListener {
    public PdfFragment owner;

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        PdfFragment f = owner;
        boolean handled = false;
        // Only ACTION_DOWN matches, so the matching key-up is not consumed.
        if (keyCode == KeyEvent.KEYCODE_F && event.getAction() == KeyEvent.ACTION_DOWN) {
            f.setTextSearchEnabled(true);
            handled = true;
        }
        return handled;
    }
}
