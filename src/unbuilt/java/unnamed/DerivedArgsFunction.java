/*
 * Subtype of ArgsFunction that declares no members of its own.
 */
package unnamed;

public interface DerivedArgsFunction extends ArgsFunction {
}
