/*
 * Marker subtype of ArgsFunction that adds no methods of its own.
 */
package unnamed;

public interface ExtendedArgsFunction extends ArgsFunction {
}
