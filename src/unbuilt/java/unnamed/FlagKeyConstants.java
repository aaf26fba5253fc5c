/*
 * Holds a long key registered once with KeyRegistry when the class loads.
 */
package unnamed;

public abstract class FlagKeyConstants {
    public static final long FLAG_KEY = KeyRegistry.INSTANCE.register("#|td|~m3", MiniTableHolder2.TABLE);
}
