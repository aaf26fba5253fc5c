/*
 * Tests whether a key event's key code is KEYCODE_DEL. An argument that is not a KeyEvent makes
 * the cast throw ClassCastException.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.function.Predicate;

public final class DeleteKeyPredicate implements Predicate {
    @Override
    public final boolean test(Object arg) {
        KeyEvent keyEvent = (KeyEvent) arg;
        int keyCode = keyEvent.getKeyCode();
        return keyCode == KeyEvent.KEYCODE_DEL;
    }
}
