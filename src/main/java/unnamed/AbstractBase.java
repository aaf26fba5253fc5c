/*
 * Abstract class with no members, so it adds no state or behavior to subclasses.
 */
package unnamed;

public abstract class AbstractBase {}
