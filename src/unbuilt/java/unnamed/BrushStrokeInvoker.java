/*
 * Passes its stored stroke input, timestamp, brush state and listener, together with the composer
 * argument, to DialogComposeHelper.showComposeDialog. Before the call, it sets bit 1 in flags and
 * passes the result through mhm.a.
 */
package unnamed;

public final class BrushStrokeInvoker implements ComposeFunction2 {
    public BrushInput strokeInput;
    public long timestamp;
    public BrushState brushState;
    public ComposeFunction2 listener;
    public int flags;

    @Override
    public final Object invoke(Object composer, Object changed) {
        int flagsMask = mhm.a(flags | 1);
        DialogComposeHelper.showComposeDialog(strokeInput, timestamp, brushState, listener, (ehb) composer,
                flagsMask);
        return n7u.a;
    }
}
