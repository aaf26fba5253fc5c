package unnamed;

/** One entry of a ParcelableMap's initial value. */
public final class KeyValuePair2 {
    public Object key;
    public Object value;
}
