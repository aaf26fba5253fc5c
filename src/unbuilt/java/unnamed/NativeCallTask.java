/*
 * Runnable that calls native N.VIJ with 6, 0 and value; value is read at run time, so it can be
 * set after construction.
 */
package unnamed;

import J.N;

public final class NativeCallTask implements Runnable {

    public final byte mode;

    public long value;

    public NativeCallTask(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                {
                    N.VIJ(6, 0, value);
                    break;
                }
            default:
                {
                    N.VIJ(6, 0, value);
                    break;
                }
        }
    }
}
