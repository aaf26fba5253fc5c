/*
 * Forwards the result, cast to Pair, to delegate, which must be a PairResultCallback.
 */
package unnamed;

import android.util.Pair;

import org.chromium.base.Callback;

public final class ModelCallback implements Callback {
    public Callback delegate;

    @Override
    public final void onResult(Object result) {
        Callback callback = delegate;
        // A result that is not a Pair throws ClassCastException.
        Pair pair = (Pair) result;
        ((PairResultCallback) callback).onResult(pair);
    }
}
