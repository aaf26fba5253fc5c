/*
 * Consumer that passes the stored float to the accepted ThreadCheckingPlayer. It calls
 * setAlternateValue when mode is nonzero and setValue when mode is zero. value must be set before
 * accept runs, since accept reads it at call time.
 */
package unnamed;

import java.util.function.Consumer;

public final class OpacityApplier implements Consumer {
    public float value;
    public final byte mode;

    public OpacityApplier(byte b) {
        this.mode = b;
    }

    @Override
    public final void accept(Object obj) {
        float f = this.value;
        byte b = this.mode;
        ThreadCheckingPlayer threadCheckingPlayer = (ThreadCheckingPlayer) obj;
        if (b != 0) {
            threadCheckingPlayer.setAlternateValue(f);
        } else {
            threadCheckingPlayer.setValue(f);
        }
    }
}
