/*
 * Passes the negated boolean to the window's c0 only while the window's v0 still refers to this
 * consumer, so a replaced consumer has no effect.
 */
package unnamed;

import java.util.function.Consumer;

import org.chromium.ui.base.WindowAndroid;

public final class WindowAndroidConsumer implements Consumer {
    public WindowAndroid window;

    @Override
    public final void accept(Object value) {
        Boolean z = (Boolean) value;

        WindowAndroid outer = window;
        if (outer.v0 == this) {
            outer.c0(null, !z);
        }
    }
}
