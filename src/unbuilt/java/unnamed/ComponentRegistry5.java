/*
 * Exposes one static adapter, created at class load, wrapping an UnprovidedShareKitColors
 * instance.
 */
package unnamed;

public abstract class ComponentRegistry5 {
    public static final NullableValueAdapter colorsAdapter = new NullableValueAdapter(new UnprovidedShareKitColors());
}
