/*
 * Forwards a String[] passed to accept on to the callback field's onResult; when value is zero,
 * callback is first cast to StringArrayCallback2.
 */
package unnamed;

import org.chromium.base.Callback;

public final class StringArrayCallbackAdapter implements StringArrayListener, StringArrayCallback {
    /**
     * Must be assigned before accept runs, because accept calls onResult on it without a null
     * check.
     */
    public Callback callback;
    public final byte value;

    public StringArrayCallbackAdapter(byte value) {
        this.value = value;
    }

    @Override
    public final void accept(String[] strArr) {
        Callback callback = this.callback;
        // A zero value requires callback to be a StringArrayCallback2.
        if (this.value != 0) {
            callback.onResult(strArr);
        } else {
            ((StringArrayCallback2) callback).onResult(strArr);
        }
    }
}
