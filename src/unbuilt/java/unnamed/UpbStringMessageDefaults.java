/*
 * Holds one shared UpbStringMessage built from MiniTableHolder2.INSTANCE when the class loads.
 */
package unnamed;

public abstract class UpbStringMessageDefaults {
    public static final UpbStringMessage instance = new UpbStringMessage(MiniTableHolder2.INSTANCE);
}
