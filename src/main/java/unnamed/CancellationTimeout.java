package unnamed;

import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

/** Kind 0: warns when the restrictions receiver has still not been registered when it runs. */
public final class CancellationTimeout implements Runnable {
    public final byte kind;
    public AtomicBoolean flag;

    public CancellationTimeout(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (!this.flag.get()) {
            Log.w("cr_policy", "registerReceiver has not finished in time");
        }
    }
}
