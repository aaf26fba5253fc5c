package unnamed;

/**
 * A simple value holder.
 */
public final class ValueHolder {
    public HeldValue value;

    public ValueHolder() {
    }
}
