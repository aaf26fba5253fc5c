/*
 * Declares a listener type that adds nothing to ArgsFunction.
 */
package unnamed;

public interface CompositorListener extends ArgsFunction {}
