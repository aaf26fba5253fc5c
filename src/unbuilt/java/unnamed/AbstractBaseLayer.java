/*
 * Declares an abstract subclass of BaseLayer that adds no members of its own.
 */
package unnamed;

public abstract class AbstractBaseLayer extends BaseLayer {}
