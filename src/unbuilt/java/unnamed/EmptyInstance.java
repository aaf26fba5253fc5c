/*
 * BaseVariant subclass with a ready-made shared instance in INSTANCE.
 */
package unnamed;

public final class EmptyInstance extends BaseVariant {
    public static final EmptyInstance INSTANCE = new EmptyInstance();
}
