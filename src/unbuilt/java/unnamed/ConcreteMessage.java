/*
 * Final subclass of BaseMessage that adds no members of its own.
 */
package unnamed;

public final class ConcreteMessage extends BaseMessage {
}
