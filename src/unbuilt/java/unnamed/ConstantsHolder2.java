/*
 * Holds one shared ConstantValues instance, created when the class loads.
 */
package unnamed;

public abstract class ConstantsHolder2 {
    public static final ConstantValues HOLDER = new ConstantValues();
}
