/*
 * Shared default message instance, built with a null argument when the class loads.
 */
package unnamed;

public abstract class ProtoDefaults4 {
    public static final DefaultMessage3 EMPTY_VALUE = new DefaultMessage3(null);
}
