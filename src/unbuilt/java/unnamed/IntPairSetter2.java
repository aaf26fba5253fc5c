/*
 * Passes the two stored ints to the target PlayerEventListener's onSurfaceSizeChanged when set is
 * called.
 */
package unnamed;

public final class IntPairSetter2 implements ValueSetter {
    public int firstValue;
    public int secondValue;

    @Override
    public final void set(Object target) {
        PlayerEventListener listener = (PlayerEventListener) target;
        listener.onSurfaceSizeChanged(this.firstValue, this.secondValue);
    }
}
