/*
 * Casts each result to Integer and passes it to the receiver; any other type throws
 * ClassCastException.
 */
package unnamed;

import org.chromium.base.Callback;

public final class
IntegerResultCallback3
implements Callback {
    public IntegerReceiver receiver;
    @Override
    public final void onResult(Object arg0) {
        receiver.handle((Integer) arg0);
    }
}
