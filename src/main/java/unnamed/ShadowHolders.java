/*
 * Holds shared holder instances and an array of them in the order none, empty, locked. noneHolder
 * and emptyHolder are built alike, so only identity tells them apart.
 */
package unnamed;

public abstract class ShadowHolders {
    public static final TextHolder noneHolder = new TextHolder(null);
    public static final TextHolder emptyHolder = new TextHolder(null);
    public static final NamedKey lockedHolder = new NamedKey(null);
    public static final TextHolder[] holders = {noneHolder, emptyHolder, lockedHolder};
}
