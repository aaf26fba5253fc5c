/*
 * Holds one shared IdentityColorFunction instance, created once when the class initializes.
 */
package unnamed;

public abstract class ColorFunctionDefaults {
    public static final IdentityColorFunction IDENTITY;

    static {
        IDENTITY = new IdentityColorFunction();
    }
}
