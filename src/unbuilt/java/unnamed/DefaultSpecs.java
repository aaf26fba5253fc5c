/*
 * Holds one shared DefaultSpec, built from SpecSource.INSTANCE when the class initialises.
 */
package unnamed;

public abstract class DefaultSpecs {
    public static final DefaultSpec DEFAULT = new DefaultSpec(SpecSource.INSTANCE);
}
