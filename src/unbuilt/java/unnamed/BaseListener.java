/*
 * Subtype of ArgsFunction that adds no members of its own.
 */
package unnamed;

public interface BaseListener extends ArgsFunction {
}
