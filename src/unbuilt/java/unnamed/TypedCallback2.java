/*
 * Callback whose kind picks the target. A non-zero kind passes a long[] to a LongArrayConsumer;
 * zero passes a Boolean to BaseOption.applyResult.
 */
package unnamed;

import org.chromium.base.Callback;

public final class TypedCallback2 implements Callback {
    public Object target;
    public final byte kind;

    public TypedCallback2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onResult(Object result) {
        // A target or result of the wrong type throws ClassCastException.
        if (this.kind != 0) {
            ((LongArrayConsumer) this.target).accept((long[]) result);
        } else {
            ((BaseOption) this.target).applyResult((Boolean) result);
        }
    }
}
