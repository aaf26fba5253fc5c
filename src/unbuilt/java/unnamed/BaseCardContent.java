/*
 * An abstract StringIndents subclass that declares no members of its own.
 */
package unnamed;

public abstract class BaseCardContent extends StringIndents {
}
