/*
 * Declares no members of its own beyond what ArgsFunction already provides.
 */
package unnamed;

public interface ExtendedMessageInterface extends ArgsFunction {
}
