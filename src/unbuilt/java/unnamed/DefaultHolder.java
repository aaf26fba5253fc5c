/*
 * Holds one shared TagValue, built with 0, exposed as the constant INSTANCE.
 */
package unnamed;

public abstract class DefaultHolder {
    public static final TagValue INSTANCE = new TagValue(0);
}
