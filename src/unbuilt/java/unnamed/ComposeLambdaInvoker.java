/*
 * Casts o1 to ehb and null-checks o2 as an Integer, then calls LabeledText.LabeledText with the
 * stored fields, passing flags|1 through mhm.a, and returns n7u.a.
 */
package unnamed;

public final class ComposeLambdaInvoker implements mbb {
    public PendingValue state;
    public ItemCallbacks callbacks;
    public ItemKey key;
    public DisplayOptions options;
    public boolean enabled;
    public byte flags;
    public byte extraFlags;

    @Override
    public final Object q(Object o1, Object o2) {
        ehb composer = (ehb) o1;
        ((Integer) o2).getClass();
        ItemCallbacks $callbacks = callbacks;
        LabeledText.LabeledText(state, $callbacks, key, options, enabled, composer, mhm.a(flags | 1), extraFlags);
        return n7u.a;
    }
}
