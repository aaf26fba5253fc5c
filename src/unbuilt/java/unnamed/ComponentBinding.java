/*
 * Marker subtype of ArgsFunction that adds no members of its own.
 */
package unnamed;

public interface ComponentBinding extends ArgsFunction {
}
