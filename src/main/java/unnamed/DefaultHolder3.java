/*
 * Holds one shared instance, created eagerly when the class is first loaded.
 */
package unnamed;

public final class DefaultHolder3 {
    public static final DefaultHolder3 INSTANCE = new DefaultHolder3();
}
