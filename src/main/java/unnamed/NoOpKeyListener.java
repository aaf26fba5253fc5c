package unnamed;

import android.view.KeyEvent;
import android.view.View;

/** Key listener that consumes no key events. */
public final class NoOpKeyListener implements View.OnKeyListener {
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {return false;}
}
